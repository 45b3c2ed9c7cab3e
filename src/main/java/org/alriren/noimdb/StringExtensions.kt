package org.alriren.noimdb

// Builds titles from the dot-separated words, dropping the last word each step (longest first).
fun String.findTitleCandidates(): List<Title> {

  val candidates: MutableList<Title> = ArrayList()
  val words = this.split(".")

  // Including 0 adds an empty candidate. "a.b.c" yields "a b c", "a b", "a", "".
  for (j in words.size downTo 0) {
    candidates.add(Title(words.subList(0, j).joinToString(" ")))
  }

  return candidates
}

// The words of the title's name, with its years and empty pieces cleaned out.
fun cleanAndSplit(title: Title): List<String> =
  title.name.replace(yearRegex, "").split(" ").filter { it.isNotEmpty() }

fun Title.containsAllIgnoreCase(words: List<String>): Boolean =
  words.all { name.contains(it, ignoreCase = true) }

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

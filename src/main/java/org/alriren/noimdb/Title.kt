package org.alriren.noimdb

// A year from 1900 to 2099 standing as a word of its own.
val yearRegex = Regex("\\b(19|20)\\d{2}\\b")

data class Title(val name: String) {
  var year: String = ""

  /**
   * Year stays empty when nothing matches. Otherwise it holds the first match's full text.
   */
  init {
    if (yearRegex.containsMatchIn(name)) {
      year = yearRegex.find(name)!!.groupValues.first()
    }
  }

}

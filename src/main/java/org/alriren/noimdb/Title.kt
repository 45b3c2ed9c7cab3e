package org.alriren.noimdb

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

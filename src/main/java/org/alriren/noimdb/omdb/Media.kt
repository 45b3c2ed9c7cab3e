package org.alriren.noimdb.omdb

import org.alriren.noimdb.Title

// Constructor parameters are named after the OMDb JSON fields.
data class Media(
  private val Title: String = "",
  private val Year: String = "",
  private val Poster: String = "",
  private val Response: Boolean = true
) {
  /**
   * Wrapping the returned name in Title also runs year extraction on it.
   */
  var title: Title = Title(Title)
  var year: String = Year
  var cover: String = Poster
  /**
   * Defaults to true when absent. OmdbDao rejects media whose response is false.
   */
  var response: Boolean = Response
}

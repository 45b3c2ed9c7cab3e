/*
 * Performs a blocking OMDb lookup and returns the Media only when the HTTP call succeeded, a body
 * arrived and its Response flag is true; otherwise it returns null.
 */
package org.alriren.noimdb.omdb

import org.alriren.noimdb.Title
import org.alriren.noimdb.Type

class OmdbDao(private val apiKey: String, private val omdbApi: OmdbApi) {
  operator fun get(title: Title, type: Type): Media? {
    val response = omdbApi.get(
      apiKey = apiKey,
      title = title.name,
      year = title.year,
      type = type.name
    ).execute()
    if (!response.isSuccessful) return null
    val omdbResponse = response.body() ?: return null
    return if (omdbResponse.response) omdbResponse else null
  }
}

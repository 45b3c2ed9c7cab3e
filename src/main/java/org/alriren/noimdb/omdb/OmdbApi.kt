/*
 * One GET on the base path sends key, title, year and type as query parameters, and the JSON reply
 * becomes Media.
 */
package org.alriren.noimdb.omdb

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OmdbApi {
  @GET("/")
  fun get(
    @Query("apikey") apiKey: String,
    @Query("t") title: String,
    @Query("y") year: String,
    @Query("type") type: String
  ): Call<Media>
}

/*
 * Wires a Retrofit client straight to FakeOmdb, wraps it in OmdbDao and MediaFinder without going
 * through main, and checks that three failing lookups each return null.
 */
package org.alriren.noimdb

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import org.alriren.noimdb.omdb.OmdbApi
import org.alriren.noimdb.omdb.OmdbDao
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class MediaFinderTest {
  private val omdbApi = Retrofit.Builder()
    .baseUrl(FakeOmdb.url)
    .addConverterFactory(
      JacksonConverterFactory.create(
        ObjectMapper()
          .registerModule(KotlinModule())
          .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
      )
    )
    .build()
    .create(OmdbApi::class.java)
  /**
   * The fake ignores the API key, so any value works.
   */
  private val mediaFinder = MediaFinder(omdbDao = OmdbDao(apiKey = "key", omdbApi = omdbApi))

  @Test
  fun `no match, a wrong match and an HTTP error all end in null`() {
    // The fake answers this with Response False and an error message.
    assertNull(mediaFinder.find(title = "Nothing.Here.mkv", type = Type.movie, option = Output.title))
    // A loose match whose title lacks the candidate's words is passed over.
    assertNull(mediaFinder.find(title = "Alien.Heat.mkv", type = Type.movie, option = Output.title))
    // FakeOmdb is a shared object, so the status must be put back in finally or later tests would
    // get 401.
    FakeOmdb.status = 401
    try {
      assertNull(mediaFinder.find(title = "Heat.mkv", type = Type.movie, option = Output.title))
    } finally {
      FakeOmdb.status = 200
    }
  }
}

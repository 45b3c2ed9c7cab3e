/*
 * Serves canned OMDb-style JSON from a local HTTP server that starts the first time the object is
 * touched. Tests read url to reach it, may set status for every reply, and read lastQuery after a
 * call to see what was sent.
 */
package org.alriren.noimdb

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

// A fake OMDb on this machine: knows the movie Heat (loosely: any title ending in Heat)
// and the series Some Show, by title.
object FakeOmdb {
  var status = 200
  var lastQuery = ""
  /**
   * Port 0 lets the system pick a free port, so the real port is read back from the server
   * address.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
      lastQuery = exchange.requestURI.query
      val body = when {
        "Heat&" in lastQuery ->
          """{"Title":"Heat","Year":"1995","Poster":"http://127.0.0.1/heat.jpg","Response":"True"}"""
        "t=Some Show&" in lastQuery -> """{"Title":"Some Show","Year":"2005-2013","Response":"True"}"""
        else -> """{"Response":"False","Error":"Movie not found!"}"""
      }.toByteArray()
      // The status is used even when a matching body is sent, so a 401 still carries Heat's JSON.
      exchange.sendResponseHeaders(status, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    start()
  }
  val url = "http://127.0.0.1:${server.address.port}/"
}

/*
 * Tests the command line end to end. runMain points System.out at a buffer, runs main, restores
 * the stream and returns the trimmed text. The init block points omdb.url at FakeOmdb before each
 * test calls main.
 */
package org.alriren.noimdb

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

// Runs main() as a user does and gives what it printed.
fun runMain(vararg args: String): String {
  val printed = ByteArrayOutputStream()
  val out = System.out
  // Autoflush is on so every println reaches the buffer before it is read.
  System.setOut(PrintStream(printed, true))
  try {
    main(arrayOf(*args))
  } finally {
    // Restores the stream in finally so a throwing main does not leave later output captured.
    System.setOut(out)
  }
  return printed.toString().trim()
}

class MainTest {
  init {
    // JUnit makes a new instance for each test method by default, so this runs before every test.
    System.setProperty("omdb.url", FakeOmdb.url)
  }

  @Test
  fun `--version prints the declared version`() {
    assertEquals("noimdb 1.3", runMain("--version"))
  }

  @Test
  fun `a movie file name prints the title and year found`() {
    assertEquals("Heat (1995)", runMain("Heat.1995.1080p.mkv"))
  }

  @Test
  fun `-t series asks for a series`() {
    assertEquals("Some Show (2005-2013)", runMain("-t", "series", "Some.Show.S01E02.mkv"))
    // lastQuery holds the most recent request on the shared fake, so it is checked right after the
    // call.
    assertTrue("type=series" in FakeOmdb.lastQuery)
  }

  @Test
  fun `-o title_extension keeps the file's extension, if any`() {
    assertEquals("Heat (1995).mkv", runMain("-o", "title_extension", "Heat.1995.mkv"))
    // With no extension in the name, nothing is appended after the year.
    assertEquals("Heat (1995)", runMain("-o", "title_extension", "Heat"))
  }

  @Test
  fun `-o cover prints the poster URL`() {
    assertEquals("http://127.0.0.1/heat.jpg", runMain("-o", "cover", "Heat.1995.mkv"))
  }
}

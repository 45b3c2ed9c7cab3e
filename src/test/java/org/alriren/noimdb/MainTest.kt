package org.alriren.noimdb

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Runs main() as a user does and gives what it printed.
fun runMain(vararg args: String): String {
  val printed = ByteArrayOutputStream()
  val out = System.out
  System.setOut(PrintStream(printed, true))
  try {
    main(arrayOf(*args))
  } finally {
    System.setOut(out)
  }
  return printed.toString().trim()
}

class MainTest {
  @Test
  fun `--version prints the declared version`() {
    assertEquals("noimdb 1.3", runMain("--version"))
  }
}

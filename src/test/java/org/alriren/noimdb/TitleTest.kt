/*
 * Checks how Title picks the year and how file names become title candidates.
 */
package org.alriren.noimdb

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TitleTest {
  @Test
  fun `year is the first year in the name, else empty`() {
    assertEquals("1995", Title("Heat 1995 1080p").year)
    assertEquals("", Title("Heat 1080p").year)
  }

  @Test
  fun `title candidates go from longest to shortest`() {
    // The dots become spaces, and each candidate drops the last word, down to an empty one.
    assertEquals(
      listOf("Heat 1995 mkv", "Heat 1995", "Heat", "").map { Title(it) },
      "Heat.1995.mkv".findTitleCandidates()
    )
  }
}

package org.alriren.noimdb

import org.alriren.noimdb.omdb.Media
import org.alriren.noimdb.omdb.OmdbDao

class MediaFinder(private val omdbDao: OmdbDao) {
  fun find(title: String, type: Type, option: Output): String? {
    // Candidates go from longest to shortest, so the most specific matching title wins.
    for (titleCandidate in title.findTitleCandidates()) {
      val media = omdbDao.get(title = titleCandidate, type = type) ?: continue
      val wants = cleanAndSplit(titleCandidate)
      if (!media.title.containsAllIgnoreCase(wants)) continue
      return formatTitle(
        originalTitle = title,
        media = media,
        output = option
      )
    }
    return null
  }

  private fun formatTitle(originalTitle: String, media: Media, output: Output) =
    when (output) {
      Output.title -> "${media.title.name} (${media.year})"
      // The extension is taken from the original filename. For example, "Heat.1995.mkv" becomes
      // "Heat (1995).mkv". A filename with no dot has no extension: "Heat" becomes "Heat (1995)".
      Output.title_extension ->
        "${media.title.name} (${media.year})" + if ("." in originalTitle) ".${originalTitle.substringAfterLast(".")}" else ""
      Output.cover -> media.cover
    }
}

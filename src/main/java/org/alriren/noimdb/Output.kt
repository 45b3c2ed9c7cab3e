/*
 * Output kinds for --output; picocli matches the lowercase constant names.
 */
package org.alriren.noimdb

enum class Output {
  title,
  title_extension,
  cover
}

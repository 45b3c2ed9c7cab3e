/*
 * Media kinds for --type; each name is sent as OMDb's type query.
 */
package org.alriren.noimdb

enum class Type {
  movie,
  series
}

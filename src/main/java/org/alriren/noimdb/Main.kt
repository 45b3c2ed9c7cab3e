/*
 * Passes the arguments to picocli, which fills Application and calls run.
 */
package org.alriren.noimdb

import picocli.CommandLine

fun main(args: Array<String>) {
  CommandLine.run(Application(), *args)
}

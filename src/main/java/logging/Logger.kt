/*
 * Prints level-prefixed lines; with() returns a new logger whose tags extend this one's, leaving
 * the original unchanged.
 */
package logging

import java.io.PrintStream

class Logger(private val out: PrintStream = System.out) {
  private var tags = ""

  fun with(vararg tags: Pair<String, Any?>) =
    Logger(out).also { it.tags = this.tags + tags.joinToString("") { (key, value) -> " $key=$value" } }

  fun info(msg: String) = write("INFO", msg)

  fun failure(msg: String) = write("FAILURE", msg)

  fun error(msg: String) = write("ERROR", msg)

  private fun write(level: String, msg: String) = out.println("$level$tags $msg")
}

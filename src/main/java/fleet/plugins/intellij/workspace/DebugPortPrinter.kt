package fleet.plugins.intellij.workspace

import fleet.api.ProtocolPath
import fleet.common.topology.Fsdaemon
import kotlinx.coroutines.delay

/**
 * Reads the backend's stdout until the JVM's debugger says where it listens, prints each port and
 * returns; while there is none yet, reads again after a short delay, until cancelled.
 */
suspend fun debugPortPrinter(fsdaemon: Fsdaemon, stdoutFile: ProtocolPath) {
  // The optional host part before the last colon is skipped, and group 1 is the port: "address:
  // *:5005" gives 5005.
  val listening = Regex("Listening for transport dt_socket at address: (?:\\S*:)?(\\d+)")
  while (true) {
    // A file that does not exist yet reads as null and counts as empty, so the loop waits.
    val ports = listening.findAll(fsdaemon.readText(stdoutFile).orEmpty()).map { it.groupValues[1] }.toList()
    if (ports.isNotEmpty()) {
      ports.forEach { println("Backend debugger port: $it") }
      return
    }
    delay(500)
  }
}

package fleet.common.topology

import fleet.api.ProtocolPath
import kotlin.io.path.exists
import kotlin.io.path.readText

// Stand-in for the host, not rebuilt: the file daemon of a host; this one reads this machine's files.
class Fsdaemon(val host: Host) {
  /**
   * The file's text, or null while there is no such file.
   */
  fun readText(path: ProtocolPath): String? = path.toNio().takeIf { it.exists() }?.readText()
}

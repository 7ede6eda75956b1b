package fleet.api

import java.nio.file.Path

// Stand-in for the host, not rebuilt: a path on a host; here, a path on this machine.
data class ProtocolPath(private val path: String) {
  fun child(name: String) = ProtocolPath("$path/$name")

  fun joinToString() = path

  fun toNio(): Path = Path.of(path)

  companion object {
    fun of(path: String) = ProtocolPath(path)
  }
}

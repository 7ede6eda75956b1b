package fleet.api.lrp

import fleet.api.ProtocolPath

// Stand-in for the host, not rebuilt: where one stream of a task goes.
sealed class OutputStrategy {
  data class RedirectToFile(val fileToWrite: ProtocolPath, val rotate: Boolean) : OutputStrategy()

  data object Discard : OutputStrategy()
}

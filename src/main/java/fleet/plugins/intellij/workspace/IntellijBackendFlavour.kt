/*
 * Describes where the backend comes from: a given executable, a downloaded executable plus its
 * directory, or sources.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ProtocolPath

sealed class IntellijBackendFlavour {
  /**
   * Open so the downloaded variant can extend it; type checks against FromExecutable therefore
   * also match FromDownloadedExecutable instances.
   */
  open class FromExecutable(val executablePath: ProtocolPath) : IntellijBackendFlavour() {
    override fun toString(): String {
      return "IntellijBackendFlavour.FromExecutable(${executablePath.joinToString()})"
    }
  }

  /**
   * Keeps the inherited executable path and adds the directory the download was placed in.
   */
  class FromDownloadedExecutable(executablePath: ProtocolPath, val directory: ProtocolPath) : IntellijBackendFlavour.FromExecutable(executablePath) {
    override fun toString(): String {
      return "IntellijBackendFlavour.FromDownloadedExecutable(${executablePath.joinToString()}, ${directory.joinToString()})"
    }
  }

  data object FromSources : IntellijBackendFlavour() {
    override fun toString(): String {
      return "FromSources"
    }
  }
}

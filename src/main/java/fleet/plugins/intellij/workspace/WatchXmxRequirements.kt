/*
 * Launches applyXmxRequirement for each distinct Xmx requirement queried for the fsdaemon's host.
 */
package fleet.plugins.intellij.workspace

import fleet.common.topology.Fsdaemon
import fleet.kernel.rete.distinct
import fleet.kernel.rete.launchOnEach

suspend fun watchXmxRequirements(
  xmxMbFromSetting: Int?, 
  fsdaemon: Fsdaemon,
  xmxMb: Int,
) {
  // A non-null setting value disables watching entirely.
  if (xmxMbFromSetting != null) return
  queryXmxRequirements(fsdaemon.host.hostId).distinct().launchOnEach { reqXmxMb ->
    applyXmxRequirement(xmxMb, fsdaemon, reqXmxMb)
  }
}

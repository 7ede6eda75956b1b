/*
 * Applies xmxRestartChange in a change when xmxMb is below reqXmxMb; equal values do nothing.
 */
package fleet.plugins.intellij.workspace

import fleet.common.topology.Fsdaemon
import fleet.kernel.change

suspend fun applyXmxRequirement(
  xmxMb: Int, 
  fsdaemon: Fsdaemon,
  reqXmxMb: Int,
) {
  if (xmxMb < reqXmxMb) {
    change(xmxRestartChange(fsdaemon))
  }
}

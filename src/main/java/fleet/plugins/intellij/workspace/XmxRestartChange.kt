/*
 * Builds a change that calls requestRestart for the fsdaemon's host id.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.ChangeScope
import fleet.common.topology.Fsdaemon

fun xmxRestartChange(
  fsdaemon: Fsdaemon, 
): ChangeScope.() -> Unit {
  return {
    requestRestart(this, fsdaemon.host.hostId)
  }
}

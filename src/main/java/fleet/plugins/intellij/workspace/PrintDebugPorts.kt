/*
 * Runs debugPortPrinter for the fsdaemon and stdout file, cancelling it with a
 * TimeoutCancellationException if it takes over 15 seconds.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ProtocolPath
import fleet.common.topology.Fsdaemon
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

suspend fun printDebugPorts(fsdaemon: Fsdaemon, stdoutFile: ProtocolPath) {
  withTimeout(15.toDuration(DurationUnit.SECONDS)) {
    debugPortPrinter(fsdaemon, stdoutFile)
  }
}

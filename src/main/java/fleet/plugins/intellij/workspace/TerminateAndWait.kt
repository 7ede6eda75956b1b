/*
 * Terminates the task, then waits for it and returns its ExitStatus.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ExitStatus
import fleet.common.lrp.LrpTask
import fleet.workspace.lrp.terminate
import fleet.workspace.lrp.wait

suspend fun terminateAndWait(
  task: LrpTask,
): ExitStatus {
  terminate(task)
  return wait(task)
}

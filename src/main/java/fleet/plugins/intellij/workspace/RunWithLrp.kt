/*
 * Passes scope, task and status straight to body and returns its ExitStatus unchanged, adding no
 * handling of its own.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ExitStatus
import fleet.common.lrp.LrpStatus
import fleet.common.lrp.LrpTask
import kotlinx.coroutines.CoroutineScope

suspend fun runWithLrp(
  scope: CoroutineScope,
  task: LrpTask,
  status: LrpStatus,
  body: suspend (CoroutineScope, LrpTask, LrpStatus) -> ExitStatus,
): ExitStatus {
  return body(scope, task, status)
}

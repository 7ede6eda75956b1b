package fleet.workspace.lrp

import fleet.api.ExitStatus
import fleet.common.lrp.LrpTask
import kotlinx.coroutines.future.await

// Stand-in for the host, not rebuilt: waits for the task's process to end.
suspend fun wait(task: LrpTask): ExitStatus = ExitStatus(task.process.onExit().await().exitValue())

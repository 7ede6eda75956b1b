package fleet.workspace.lrp

import fleet.common.lrp.LrpTask

// Stand-in for the host, not rebuilt: asks the task's process to end.
fun terminate(task: LrpTask) {
  task.process.destroy()
}

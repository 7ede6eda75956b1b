package fleet.common.lrp

// Stand-in for the host, not rebuilt: a long-running process task: a process on this machine.
class LrpTask(val process: Process)

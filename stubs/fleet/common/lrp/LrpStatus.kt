package fleet.common.lrp

// Stand-in for the host, not rebuilt: the status of a task as the host hands it on.
class LrpStatus

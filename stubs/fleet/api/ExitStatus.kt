package fleet.api

// Stand-in for the host, not rebuilt: how a process ended.
data class ExitStatus(val exitCode: Int)

package fleet.api.lrp

// Stand-in for the host, not rebuilt: where a task's streams go.
data class Output(val stdout: OutputStrategy, val stderr: OutputStrategy)

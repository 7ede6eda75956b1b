package fleet.api.lrp

import fleet.api.EnvironmentOpts
import fleet.api.ProtocolPath

// Stand-in for the host, not rebuilt: what a long-running process task runs.
data class LrpTaskArguments(
  val program: String,
  val args: List<String>,
  val workingDirectory: ProtocolPath,
  val environmentVariables: EnvironmentOpts,
  val output: Output,
)

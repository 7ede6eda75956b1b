/*
 * Runs the task's program as a local process, its output sent to files or discarded.
 */
package fleet.workspace.lrp

import fleet.api.EnvironmentOpts
import fleet.api.lrp.LrpTaskArguments
import fleet.api.lrp.OutputStrategy
import fleet.common.lrp.LrpTask
import java.io.File

// Stand-in for the host, not rebuilt: starts a task as a process on this machine.
fun start(arguments: LrpTaskArguments): LrpTask {
  fun redirect(strategy: OutputStrategy) = when (strategy) {
    is OutputStrategy.RedirectToFile -> ProcessBuilder.Redirect.to(strategy.fileToWrite.toNio().toFile().apply { parentFile.mkdirs() })
    OutputStrategy.Discard -> ProcessBuilder.Redirect.DISCARD
  }
  val builder = ProcessBuilder(listOf(arguments.program) + arguments.args)
    .directory(File(arguments.workingDirectory.joinToString()))
    .redirectOutput(redirect(arguments.output.stdout))
    .redirectError(redirect(arguments.output.stderr))
  when (val environment = arguments.environmentVariables) {
    is EnvironmentOpts.Merge -> builder.environment().putAll(environment.variables)
  }
  return LrpTask(builder.start())
}

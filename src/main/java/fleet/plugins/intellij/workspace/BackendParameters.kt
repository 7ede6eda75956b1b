/*
 * Holds the launch settings for a backend process and turns them into either a local
 * ProcessBuilder or LrpTaskArguments for a long-running task. Both paths use the same program,
 * args and working directory, and both let environmentAugmenter fill an environment map before
 * launch. They differ mainly in where the process output goes.
 */
package fleet.plugins.intellij.workspace

import fleet.api.EnvironmentOpts
import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.api.lrp.LrpTaskArguments
import fleet.api.lrp.Output
import fleet.api.lrp.OutputStrategy
import fleet.util.UID
import java.io.File

data class BackendParameters(val program: String,
                             val args: List<String>,
                             val workingDir: String,
                             val ideaLogPath: ProtocolPath,
                             val intellijBackendFlavour: IntellijBackendFlavour,
                             val workspaceHostId: HostId,
                             val backendHostId: HostId,
                             val environmentAugmenter: (MutableMap<String, String>) -> Unit) {

  fun prepareForJavaProcess(redirectOutput: Boolean): ProcessBuilder = ProcessBuilder()
    .command(listOf(program) + args)
    .directory(File(workingDir))
    .apply {
      // environment() starts as a copy of this process's environment, so the augmenter edits
      // inherited variables here, unlike the LRP path's empty map.
      environmentAugmenter(environment())
      // redirectOutput is read only for FromSources; FromExecutable chooses output handling purely
      // by comparing host ids.
      when (intellijBackendFlavour) {
        is IntellijBackendFlavour.FromSources -> {
          redirectInput(ProcessBuilder.Redirect.INHERIT)
          redirectError(ProcessBuilder.Redirect.INHERIT)
          // When false, stdout keeps ProcessBuilder's default pipe while stdin and stderr still
          // inherit.
          if (redirectOutput) {
            redirectOutput(ProcessBuilder.Redirect.INHERIT)
          }
        }
        is IntellijBackendFlavour.FromExecutable -> {
          // backend on the workspace host: send its stderr/stdout into the idea log
          if (workspaceHostId == backendHostId)
            redirectStdErrOut(ideaLogPath.toNio())
        }
      }
    }

  fun prepareForLrpTask(redirectOutput: Boolean, processId: UID): LrpTaskArguments {
    return LrpTaskArguments(
      program = program,
      args = args,
      workingDirectory = ProtocolPath.of(workingDir),
      environmentVariables = EnvironmentOpts.Merge(LinkedHashMap<String, String>().apply { environmentAugmenter(this) }),
      output = if (redirectOutput) {
        // Each process id gets its own files, such as stdout_<id>.txt, so separate launches never
        // share a log file.
        Output(
          stdout = OutputStrategy.RedirectToFile(
            fileToWrite = ideaLogPath.child("stdout_${processId}.txt"),
            rotate = false
          ),
          stderr = OutputStrategy.RedirectToFile(
            fileToWrite = ideaLogPath.child("stderr_${processId}.txt"),
            rotate = false)
        )
      }
      else Output(
        stdout = OutputStrategy.Discard,
        stderr = OutputStrategy.Discard
      )
    )
  }
}

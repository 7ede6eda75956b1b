/*
 * Starts real shell processes from BackendParameters.prepareForLrpTask and checks where their
 * output goes and what exit status they report, including after termination through runWithLrp.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ExitStatus
import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.api.lrp.Output
import fleet.api.lrp.OutputStrategy
import fleet.common.lrp.LrpStatus
import fleet.util.UID
import fleet.workspace.lrp.start
import fleet.workspace.lrp.wait
import java.nio.file.Files
import kotlin.io.path.readText
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking

class LrpTaskTest {
  /**
   * Resolved to the real path so it equals what pwd -P prints.
   */
  private val dir = Files.createTempDirectory("lrp").toRealPath()

  private fun parameters(script: String) = BackendParameters(
    "/bin/sh", listOf("-c", script), dir.toString(), ProtocolPath.of("$dir/log"),
    IntellijBackendFlavour.FromExecutable(ProtocolPath.of("/bin/sh")), HostId("h"), HostId("h"),
  ) { it["ADDED"] = "yes" }

  @Test
  fun `task writes each stream into its own file, or discards both`() = runBlocking {
    // With output on, stdout and stderr go to separate files named after the process id under the
    // log path.
    val arguments = parameters("echo \$ADDED; pwd -P; echo err >&2").prepareForLrpTask(true, UID("p1"))
    assertEquals(ExitStatus(0), wait(start(arguments)))
    assertEquals("yes\n$dir\n", dir.resolve("log/stdout_p1.txt").readText())
    assertEquals("err\n", dir.resolve("log/stderr_p1.txt").readText())
    val discarded = parameters("echo out").prepareForLrpTask(false, UID("p2")).output
    assertEquals(Output(OutputStrategy.Discard, OutputStrategy.Discard), discarded)
  }

  @Test
  fun `terminateAndWait returns the status of the terminated task`() = runBlocking {
    // exec makes sleep itself the process, so the status is that of sleep ending on termination,
    // not of a waiting shell.
    val task = start(parameters("exec sleep 30").prepareForLrpTask(false, UID("p3")))
    val status = runWithLrp(this, task, LrpStatus()) { _, lrpTask, _ -> terminateAndWait(lrpTask) }
    assertEquals(ExitStatus(143), status)
  }
}

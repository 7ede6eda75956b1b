/*
 * Tests how BackendParameters prepares a ProcessBuilder. A shell script writes to both streams,
 * then prints two environment variables and its real working directory. The first test runs it;
 * the second only inspects the redirects for each flavour, host and output flag.
 */
package fleet.plugins.intellij.workspace

import fleet.api.HostId
import fleet.api.ProtocolPath
import java.lang.ProcessBuilder.Redirect
import java.nio.file.Files
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertEquals

class BackendParametersTest {
  private val dir = Files.createTempDirectory("backend").toRealPath()
  private val log = dir.resolve("idea.log")

  /**
   * The hook adds ADDED and removes HOME, so "yes unset" proves it reached the process
   * environment.
   */
  private fun parameters(flavour: IntellijBackendFlavour, backendHost: String = "workspace") = BackendParameters(
    "/bin/sh", listOf("-c", "echo out; echo err >&2; echo \"\$ADDED \${HOME-unset}\"; pwd -P"), dir.toString(),
    ProtocolPath.of(log.toString()), flavour, HostId("workspace"), HostId(backendHost),
  ) { it["ADDED"] = "yes"; it.remove("HOME") }

  @Test
  fun `local backend writes both streams after the idea log's text`() {
    log.writeText("old\n")
    parameters(IntellijBackendFlavour.FromExecutable(ProtocolPath.of("/bin/sh"))).prepareForJavaProcess(false).start().waitFor()
    // The expected text puts the script's output after the log's existing "old" line, in script
    // order; dir is a real path so it matches pwd -P.
    assertEquals("old\nout\nerr\nyes unset\n$dir\n", log.readText())
  }

  @Test
  fun `each flavour and host sends the streams where it should`() {
    // Lists stdin, the stdout redirect type, stderr and whether stderr merges into stdout.
    fun redirects(flavour: IntellijBackendFlavour, redirectOutput: Boolean, host: String = "workspace") =
      parameters(flavour, host).prepareForJavaProcess(redirectOutput)
        .let { listOf(it.redirectInput(), it.redirectOutput().type(), it.redirectError(), it.redirectErrorStream()) }
    val executable = IntellijBackendFlavour.FromExecutable(ProtocolPath.of("/bin/sh"))
    val downloaded = IntellijBackendFlavour.FromDownloadedExecutable(ProtocolPath.of("/bin/sh"), ProtocolPath.of(dir.toString()))
    val toLog = listOf(Redirect.PIPE, Redirect.Type.APPEND, Redirect.PIPE, true)
    assertEquals(toLog, redirects(executable, false))
    assertEquals(toLog, redirects(downloaded, false))
    // With redirectOutput true and a different backend host, the streams stay unmerged pipes.
    assertEquals(listOf(Redirect.PIPE, Redirect.Type.PIPE, Redirect.PIPE, false), redirects(executable, true, "other"))
    val sources = IntellijBackendFlavour.FromSources
    // The sources flavour inherits this process's streams, except that stdout becomes a pipe when
    // redirectOutput is false.
    assertEquals(listOf(Redirect.INHERIT, Redirect.Type.INHERIT, Redirect.INHERIT, false), redirects(sources, true))
    assertEquals(listOf(Redirect.INHERIT, Redirect.Type.PIPE, Redirect.INHERIT, false), redirects(sources, false))
  }
}

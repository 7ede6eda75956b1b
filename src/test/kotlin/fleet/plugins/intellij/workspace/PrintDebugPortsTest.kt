/*
 * Checks printDebugPorts against a file on this machine. A listening line prints its port once; a
 * file without one makes the call fail with a timeout.
 */
package fleet.plugins.intellij.workspace

import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.common.topology.Fsdaemon
import fleet.common.topology.Host
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.test.runTest

class PrintDebugPortsTest {
  private val stdout = Files.createTempFile("stdout", ".txt")
  private val fsdaemon = Fsdaemon(Host(HostId("ports")))

  @Test
  fun `prints the port the JVM listens on`() = runTest {
    stdout.writeText("Listening for transport dt_socket at address: 5005\n")
    val printed = ByteArrayOutputStream()
    val console = System.out
    // Captures the printed line; finally restores the console even if the call throws.
    System.setOut(PrintStream(printed, true))
    try {
      printDebugPorts(fsdaemon, ProtocolPath.of(stdout.toString()))
    } finally {
      System.setOut(console)
    }
    assertEquals("Backend debugger port: 5005\n", printed.toString())
  }

  @Test
  fun `gives up after 15 seconds without a port`() = runTest {
    stdout.writeText("no debugger here\n")
    assertFailsWith<TimeoutCancellationException> { printDebugPorts(fsdaemon, ProtocolPath.of(stdout.toString())) }
    // Under runTest the delays run on virtual time, so the clock shows the timeout came after
    // exactly 15 000 ms.
    assertEquals(15_000, testScheduler.currentTime)
  }
}

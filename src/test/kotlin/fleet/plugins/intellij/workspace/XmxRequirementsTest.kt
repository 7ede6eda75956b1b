/*
 * Checks watchXmxRequirements with no explicit Xmx and a 1024 heap. A requirement above the heap
 * on the watched host creates a restart request; other requirements do not.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.entity
import fleet.api.HostId
import fleet.common.topology.Fsdaemon
import fleet.common.topology.Host
import fleet.kernel.change
import kotlin.test.Test
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout

class XmxRequirementsTest {
  private suspend fun require(host: HostId, mb: Int) = change { new(XmxRequirementEntity) { hostId = host; xmxMb = mb } }

  private fun restartRequest(host: HostId) = RestartRequestEntity.HostIdAttr.entity(host)

  @Test
  fun `a requirement above the heap restarts the backend on its host`() = runTest {
    val (host, other) = listOf(HostId("xmx-1"), HostId("xmx-2"))
    val watch = launch { watchXmxRequirements(null, Fsdaemon(Host(host)), 1024) }
    // runCurrent lets the watcher start before the first change and react after each one.
    runCurrent()
    require(host, 1024)
    // 1024 equals the heap, so it needs no restart; 4096 is on a host the watcher does not watch.
    require(other, 4096)
    runCurrent()
    assertNull(restartRequest(host))
    require(host, 2048)
    runCurrent()
    assertNotNull(restartRequest(host))
    assertNull(restartRequest(other))
    watch.cancel()
  }

  @Test
  fun `an explicit Xmx setting watches nothing`() = runTest {
    // Passes only if the call returns by itself before the 1 ms timeout.
    withTimeout(1) { watchXmxRequirements(512, Fsdaemon(Host(HostId("xmx-3"))), 1024) }
  }
}

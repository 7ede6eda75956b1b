/*
 * Checks that stopBackendChange removes a process's service providers and its topology endpoint
 * while keeping other processes' entries. It also checks that the change works for a process with
 * a provider but no endpoint.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Store
import com.jetbrains.rhizomedb.entity
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.topology.ProcessId
import fleet.common.topology.ServiceProviderEntity
import fleet.common.topology.TopologyEndpointEntity
import fleet.kernel.change
import fleet.util.UID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking

class StopBackendChangeTest {
  /**
   * Counts the providers of the process by scanning the store.
   */
  private fun providers(id: UID) = lookupImpl(Store, ServiceProviderEntity::processId, id, ServiceProviderEntity::class).size

  private fun endpoint(id: UID) = TopologyEndpointEntity.processIdAttr.entity(ProcessId(id))

  @Test
  fun `only the stopped process leaves the topology`() = runBlocking<Unit> {
    val (stopped, other, bare) = listOf(UID("stop-1"), UID("stop-2"), UID("stop-3"))
    change {
      // stopped gets two providers, so the change must remove every one; bare gets no endpoint.
      listOf(stopped, stopped, other, bare).forEach { id -> new(ServiceProviderEntity) { processId = id } }
      listOf(stopped, other).forEach { id -> new(TopologyEndpointEntity) { processId = ProcessId(id) } }
    }
    change(stopBackendChange(stopped))
    assertEquals(0, providers(stopped))
    assertNull(endpoint(stopped))
    change(stopBackendChange(bare))
    // other's provider and endpoint survive both stops.
    assertEquals(listOf(0, 1), listOf(providers(bare), providers(other)))
    assertNotNull(endpoint(other))
  }
}

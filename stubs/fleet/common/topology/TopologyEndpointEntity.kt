package fleet.common.topology

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Indexing
import fleet.api.topology.ProcessId
import fleet.kernel.DurableEntityType

// Stand-in for the host, not rebuilt: the endpoint of a process in the topology, one per process.
data class TopologyEndpointEntity(override val eid: Int) : Entity {
  var processId: ProcessId by processIdAttr

  companion object : DurableEntityType<TopologyEndpointEntity>(TopologyEndpointEntity::class, ::TopologyEndpointEntity) {
    val processIdAttr = requiredValue("processId", ProcessId.serializer(), Indexing.UNIQUE)
  }
}

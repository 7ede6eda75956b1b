package fleet.common.topology

import com.jetbrains.rhizomedb.Entity
import fleet.kernel.DurableEntityType
import fleet.util.UID

// Stand-in for the host, not rebuilt: a service that a process provides, in the topology.
data class ServiceProviderEntity(override val eid: Int) : Entity {
  var processId: UID by ProcessIdAttr

  companion object : DurableEntityType<ServiceProviderEntity>(ServiceProviderEntity::class, ::ServiceProviderEntity) {
    val ProcessIdAttr = requiredValue("processId", UID.serializer())
  }
}

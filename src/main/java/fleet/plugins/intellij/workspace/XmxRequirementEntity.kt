package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Attributes
import com.jetbrains.rhizomedb.Entity

import fleet.api.HostId
import fleet.kernel.DurableEntityType

import kotlinx.serialization.builtins.serializer

/**
 * A heap size that the backend on a host needs; a host may have several.
 */
data class XmxRequirementEntity(override val eid: Int) : Entity {
  var hostId: HostId by HostIdAttr
  var xmxMb: Int by XmxMbAttr

  companion object : DurableEntityType<XmxRequirementEntity>(
    XmxRequirementEntity::class,
    ::XmxRequirementEntity
  ) {
    /**
     * Not indexed as unique, unlike the restart request's host, so one host may hold several
     * requirements, even of equal size.
     */
    val HostIdAttr: Attributes.Required<HostId> = requiredValue("hostId", HostId.serializer())
    val XmxMbAttr: Attributes.Required<Int> = requiredValue("xmxMb", Int.serializer())
  }
}

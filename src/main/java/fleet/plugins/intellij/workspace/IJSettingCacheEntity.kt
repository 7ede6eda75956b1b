/*
 * A durable entity that caches, per host, an Xmx size in megabytes and an optional last-used size.
 * Each property delegates to a serialized attribute declared on the companion.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Attributes
import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Indexing

import fleet.api.HostId
import fleet.kernel.DurableEntityType

import kotlinx.serialization.builtins.serializer

private data class IJSettingCacheEntity(override val eid: Int) : Entity {
  var hostId: HostId by HostIdAttr
  var xmxMb: Int by XmxMbAttr
  var lastUsedXmxMb: Int? by LastUsedXmxMbAttr

  companion object : DurableEntityType<IJSettingCacheEntity>(
    IJSettingCacheEntity::class,
    ::IJSettingCacheEntity
  ) {
    /**
     * UNIQUE indexing allows at most one cache entity per host id.
     */
    val HostIdAttr: Attributes.Required<HostId> = requiredValue("hostId", HostId.serializer(), Indexing.UNIQUE)
    val XmxMbAttr: Attributes.Required<Int> = requiredValue("xmxMb", Int.serializer())
    /**
     * Because this attribute is optional, lastUsedXmxMb reads as null until it is set.
     */
    val LastUsedXmxMbAttr: Attributes.Optional<Int> = optionalValue("lastUsedXmxMb", Int.serializer())
  }
}

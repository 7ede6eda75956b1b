/*
 * Declares a store entity holding one required Long, durationInSeconds, which the property reads
 * and writes in the store through the companion's attribute.
 */
package fleet.plugins.intellij.common

import com.jetbrains.rhizomedb.Attributes
import com.jetbrains.rhizomedb.Entity

import fleet.kernel.DurableEntityType

import kotlinx.serialization.builtins.serializer

data class IntelliJBackendStatsEntity(override val eid: Int) : Entity {
  var durationInSeconds: Long by DurationInSecondsAttr

  companion object : DurableEntityType<IntelliJBackendStatsEntity>(
    IntelliJBackendStatsEntity::class,
    ::IntelliJBackendStatsEntity
  ) {
    /**
     * The attribute id is keyed by the class's qualified name plus this name, so renaming either
     * gives a different attribute.
     */
    val DurationInSecondsAttr: Attributes.Required<Long> = requiredValue("durationInSeconds", Long.serializer())
  }
}

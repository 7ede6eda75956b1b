package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Attributes
import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Indexing

import fleet.api.HostId
import fleet.kernel.DurableEntityType

/**
 * The backend on this host must restart; whoever restarts it reads and deletes the request.
 */
data class RestartRequestEntity(override val eid: Int) : Entity {
  var hostId: HostId by HostIdAttr

  /**
   * requestRestart looks requests up by HostIdAttr before creating one, so a host holding a
   * request is never given a second.
   */
  companion object : DurableEntityType<RestartRequestEntity>(
    RestartRequestEntity::class,
    ::RestartRequestEntity
  ) {
    /**
     * Unique indexing allows at most one restart request per host.
     */
    val HostIdAttr: Attributes.Required<HostId> = requiredValue("hostId", HostId.serializer(), Indexing.UNIQUE)
  }
}

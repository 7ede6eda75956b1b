/*
 * Implements the entity interface by mapping each property onto a database attribute. Getters read
 * with RTget and cast the result to the property type, and setters write with RTset. Both use
 * numeric attribute ids taken from the schema object passed in at construction.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.impl.BaseEntity
import com.jetbrains.rhizomedb.impl.RTget
import com.jetbrains.rhizomedb.impl.RTset

import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.common.download.S3Version

import kotlinx.coroutines.CompletableDeferred

/**
 * The schema's create passes itself here, so every entity built by one schema shares its attribute
 * ids.
 */
class DownloadingBackendEntityGeneratedImpl(
  eid: Int,
  initialized: Boolean,
  val entitySchema: DownloadingBackendEntityGeneratedSchema
) : BaseEntity(eid, DownloadingBackendEntity::class, initialized), DownloadingBackendEntity {
  override var backendFolderPath: CompletableDeferred<ProtocolPath>
    get() = RTget(this, entitySchema.backendFolderPathAttr) as CompletableDeferred<ProtocolPath>
    set(deferred) {
      RTset(this, entitySchema.backendFolderPathAttr, deferred)
    }

  override var hostId: HostId
    get() = RTget(this, entitySchema.hostIdAttr) as HostId
    set(id) {
      RTset(this, entitySchema.hostIdAttr, id)
    }

  override var version: S3Version
    get() = RTget(this, entitySchema.versionAttr) as S3Version
    set(version) {
      RTset(this, entitySchema.versionAttr, version)
    }
}

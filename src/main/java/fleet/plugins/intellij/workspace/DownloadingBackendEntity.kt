/*
 * A database entity type holding, per indexed host id, a version and a deferred that is completed
 * with a backend folder path.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Indexed
import com.jetbrains.rhizomedb.LegacyEntity

import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.common.download.S3Version

import kotlinx.coroutines.CompletableDeferred

interface DownloadingBackendEntity : LegacyEntity {

  @Indexed
  var hostId: HostId

  var version: S3Version

  var backendFolderPath: CompletableDeferred<ProtocolPath>
}

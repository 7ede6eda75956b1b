/*
 * Fills a new downloading backend entity with the host's id, the required version and a
 * not-yet-completed deferred for the backend folder path.
 */
package fleet.plugins.intellij.workspace

import fleet.common.download.S3Version
import fleet.common.topology.Host
import kotlinx.coroutines.CompletableDeferred

private class NewDownloadingBackendEntityInit(private val host: Host, private val requiredVersion: S3Version) : Function1<DownloadingBackendEntity, Unit> {
  override fun invoke(entity: DownloadingBackendEntity) {
    entity.hostId = host.hostId
    entity.version = requiredVersion
    entity.backendFolderPath = CompletableDeferred()
  }
}

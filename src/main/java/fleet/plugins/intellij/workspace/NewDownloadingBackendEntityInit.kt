package fleet.plugins.intellij.workspace

import fleet.common.download.S3Version
import fleet.common.topology.Host
import kotlinx.coroutines.CompletableDeferred

private class NewDownloadingBackendEntityInit(private val host: Host, private val requiredVersion: S3Version) : Function1<DownloadingBackendEntity, Unit> {
  override fun invoke(p1: DownloadingBackendEntity) {
    p1.hostId = host.hostId
    p1.version = requiredVersion
    // A fresh deferred per entity, so whoever later completes it supplies the backend folder path.
    p1.backendFolderPath = CompletableDeferred()
  }
}

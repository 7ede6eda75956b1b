/*
 * Checks that, after registering the generated registrar, entities created by class come from its
 * factory and can be found by host id, and that the deferred folder path reaches a coroutine
 * already waiting on it.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Store
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.common.download.S3Version
import fleet.kernel.change
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DownloadingBackendEntityTest {
  private suspend fun download(host: String) = change {
    new(DownloadingBackendEntity::class) {
      hostId = HostId(host)
      version = S3Version("1.$host")
      backendFolderPath = CompletableDeferred()
    }
  }

  @Test
  fun `a download is kept per host by the generated entity`() = runBlocking {
    // Must come before new(DownloadingBackendEntity::class), whose factory lookup fails for an
    // unregistered class.
    Store.register(DownloadingBackendEntityGeneratedRegistrar)
    val entity = download("download-1")
    // A second host's download shows that the lookup filters by host.
    download("download-2")
    assertIs<DownloadingBackendEntityGeneratedImpl>(entity)
    val found = lookupImpl(Store, DownloadingBackendEntity::hostId, HostId("download-1"), DownloadingBackendEntity::class)
    assertEquals(listOf<DownloadingBackendEntity>(entity), found)
    assertEquals(listOf(HostId("download-1"), S3Version("1.download-1")), listOf(entity.hostId, entity.version))
    val folder = async { entity.backendFolderPath.await() }
    entity.backendFolderPath.complete(ProtocolPath.of("/backends/1"))
    assertEquals(ProtocolPath.of("/backends/1"), folder.await())
  }
}

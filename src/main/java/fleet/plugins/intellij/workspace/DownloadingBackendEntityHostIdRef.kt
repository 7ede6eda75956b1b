/*
 * Reads and writes a downloading backend entity's host id with indexing syntax; the getter may
 * return null.
 */
package fleet.plugins.intellij.workspace

import fleet.api.HostId

internal object DownloadingBackendEntityHostIdRef {
  operator fun get(receiver: DownloadingBackendEntity): HostId? {
    return receiver.hostId
  }

  operator fun set(receiver: DownloadingBackendEntity, value: HostId) {
    receiver.hostId = value
  }
}

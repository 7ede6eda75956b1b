/*
 * Holds the three attribute ids and acts as the entity factory, building implementation objects
 * that read and write through these ids.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.EntityFactory

class DownloadingBackendEntityGeneratedSchema(
  val backendFolderPathAttr: Long,
  val hostIdAttr: Long,
  val versionAttr: Long
) : EntityFactory {
  override fun create(eid: Int, initialized: Boolean): Entity =
    DownloadingBackendEntityGeneratedImpl(eid, initialized, this)
}

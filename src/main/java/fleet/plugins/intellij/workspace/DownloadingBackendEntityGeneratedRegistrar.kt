/*
 * Registers the entity's schema in four steps: it names the supertypes, attaches each property to
 * any attribute already found for it, declares the three attributes under fully qualified names,
 * then looks up their ids to build the schema factory. The lookups at the end come after the
 * declarations, which is what lets them assert non-null.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.LegacyEntity
import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.RTSchemaConstructor
import com.jetbrains.rhizomedb.impl.RTaddPropertyToAttribute
import com.jetbrains.rhizomedb.impl.RTdeclareAttribute
import com.jetbrains.rhizomedb.impl.RTfindAttribute
import com.jetbrains.rhizomedb.impl.RTsuperclass
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar

object DownloadingBackendEntityGeneratedRegistrar : SchemaRegistrar {
  override fun SchemaBuilder.registerSchema(): EntityFactory {
    RTsuperclass(this, LegacyEntity::class)
    RTsuperclass(this, DownloadingBackendEntity::class)
    // RTfindAttribute returns null when no attribute is registered for the property yet, and the
    // let block is then skipped.
    RTfindAttribute(this, DownloadingBackendEntity::hostId)?.let {
      RTaddPropertyToAttribute(this, it, DownloadingBackendEntity::hostId)
    }
    RTfindAttribute(this, DownloadingBackendEntity::version)?.let {
      RTaddPropertyToAttribute(this, it, DownloadingBackendEntity::version)
    }
    RTfindAttribute(this, DownloadingBackendEntity::backendFolderPath)?.let {
      RTaddPropertyToAttribute(this, it, DownloadingBackendEntity::backendFolderPath)
    }
    RTdeclareAttribute(this, DownloadingBackendEntity::backendFolderPath,
      "fleet.plugins.intellij.workspace.DownloadingBackendEntity/backendFolderPath", RTSchemaConstructor(false, false, false, false, false, false, true, false)
    )
    // hostId's flags differ from the other two attributes only in the third position, and hostId
    // is the only property marked @Indexed.
    RTdeclareAttribute(this, DownloadingBackendEntity::hostId,
      "fleet.plugins.intellij.workspace.DownloadingBackendEntity/hostId", RTSchemaConstructor(false, false, true, false, false, false, true, false)
    )
    RTdeclareAttribute(this, DownloadingBackendEntity::version,
      "fleet.plugins.intellij.workspace.DownloadingBackendEntity/version", RTSchemaConstructor(false, false, false, false, false, false, true, false)
    )
    // Each id is looked up again after the declarations above and then widened to Long. The !!
    // assertions rely on those declarations having registered every attribute.
    return DownloadingBackendEntityGeneratedSchema(
      backendFolderPathAttr = RTfindAttribute(this, DownloadingBackendEntity::backendFolderPath)!!.toLong(),
      hostIdAttr = RTfindAttribute(this, DownloadingBackendEntity::hostId)!!.toLong(),
      versionAttr = RTfindAttribute(this, DownloadingBackendEntity::version)!!.toLong(),
    )
  }
}

/*
 * Builds a change that deletes the service providers and topology endpoint of one process id.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.ChangeScope
import com.jetbrains.rhizomedb.DbContext
import com.jetbrains.rhizomedb.entity
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.topology.ProcessId
import fleet.common.topology.ServiceProviderEntity
import fleet.common.topology.TopologyEndpointEntity
import fleet.util.UID

fun stopBackendChange(
  processId: UID, 
): ChangeScope.() -> Unit {
  return {
    // Finds each ServiceProviderEntity with this processId in the thread-bound database; if none
    // match, nothing is deleted.
    lookupImpl(DbContext.threadBound.impl, ServiceProviderEntity::processId, processId, ServiceProviderEntity::class).forEach { entity ->
      delete(entity)
    }
    // The endpoint lookup uses the id wrapped in ProcessId; no match skips deletion.
    TopologyEndpointEntity.processIdAttr.entity(ProcessId(processId))?.let { entity ->
      delete(entity) 
    }
  }
}

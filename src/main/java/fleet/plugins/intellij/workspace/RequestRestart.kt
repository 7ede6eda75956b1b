package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.ChangeScope
import com.jetbrains.rhizomedb.entity
import fleet.api.HostId

// A host that already has a request keeps that one.
fun requestRestart(scope: ChangeScope, hostId: HostId) {
  // Checked before creating, so repeated calls add nothing until that request is deleted.
  if (RestartRequestEntity.HostIdAttr.entity(hostId) == null) {
    scope.new(RestartRequestEntity) { this.hostId = hostId }
  }
}

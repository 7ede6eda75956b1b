package fleet.common

import com.jetbrains.rhizomedb.ChangeScope
import fleet.api.BackendProgress
import fleet.kernel.change

// Stand-in for the host, not rebuilt: holds a progress and updates it in a change.
class SimpleProgressProvider(progress: BackendProgress) {
  var progress = progress
    private set

  suspend fun update(f: (ChangeScope, BackendProgress) -> BackendProgress) {
    change { progress = f(this, progress) }
  }
}

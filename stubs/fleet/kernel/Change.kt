package fleet.kernel

import com.jetbrains.rhizomedb.ChangeScope
import com.jetbrains.rhizomedb.Store

// Stand-in for the host, not rebuilt: one transaction on the store.
suspend fun <T> change(f: ChangeScope.() -> T): T = Store.change(f)

package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.DbContext
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.HostId
import fleet.kernel.rete.Query

// One match per requirement entity on the host, so equal sizes stay separate matches.
fun queryXmxRequirements(hostId: HostId): Query<Int> = Query {
  // Keys are eids and values their xmxMb, so two entities at 2048 give two entries.
  lookupImpl(DbContext.threadBound.impl, XmxRequirementEntity::hostId, hostId, XmxRequirementEntity::class)
    .associate { it.eid to it.xmxMb }
}

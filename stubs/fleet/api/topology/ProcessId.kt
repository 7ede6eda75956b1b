package fleet.api.topology

import fleet.util.UID
import kotlinx.serialization.Serializable

// Stand-in for the host, not rebuilt: the id of a process in the topology.
@Serializable
data class ProcessId(val uid: UID)

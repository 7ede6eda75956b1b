package fleet.common.topology

import fleet.api.HostId

// Stand-in for the host, not rebuilt: a host of the workspace.
data class Host(val hostId: HostId)

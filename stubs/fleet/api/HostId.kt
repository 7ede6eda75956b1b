package fleet.api

import kotlinx.serialization.Serializable

// Stand-in for the host, not rebuilt: the id of a host.
@Serializable
data class HostId(val id: String)

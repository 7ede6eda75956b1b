package fleet.util

import kotlinx.serialization.Serializable

// Stand-in for the host, not rebuilt: a unique id; its text is the id.
@Serializable
data class UID(val id: String) {
  override fun toString() = id
}

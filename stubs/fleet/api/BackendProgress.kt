package fleet.api

// Stand-in for the host, not rebuilt: the progress shown for a backend.
data class BackendProgress(val customMessage: String? = null, val fractionProgress: Double? = null)

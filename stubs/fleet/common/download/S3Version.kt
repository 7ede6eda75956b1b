package fleet.common.download

// Stand-in for the host, not rebuilt: the version of a download.
data class S3Version(val version: String)

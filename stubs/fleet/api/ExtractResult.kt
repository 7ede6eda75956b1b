package fleet.api

// Stand-in for the host, not rebuilt: a step of an archive extraction.
sealed class ExtractResult {
  data class Extracting(val progress: Progress?) : ExtractResult() {
    data class Progress(val extracted: Long, val total: Long)
  }

  data class Extracted(val directory: ProtocolPath) : ExtractResult()
}

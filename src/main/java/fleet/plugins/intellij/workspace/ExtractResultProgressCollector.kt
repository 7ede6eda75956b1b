package fleet.plugins.intellij.workspace

import fleet.api.ExtractResult
import fleet.common.SimpleProgressProvider
import kotlinx.coroutines.flow.FlowCollector

// Reports the extracted fraction to the progress provider before forwarding each result downstream.
class ExtractResultProgressCollector(private val downstream: FlowCollector<ExtractResult>, private val provider: SimpleProgressProvider) : FlowCollector<ExtractResult> {
  /**
   * Only Extracting results report a fraction, and only when they carry progress; every result is
   * still forwarded unchanged.
   */
  override suspend fun emit(value: ExtractResult) {
    (value as? ExtractResult.Extracting)?.let { extracting ->
      provider.update(ExtractionFractionProgress(extracting.progress?.let { it.extracted.toDouble() / it.total }))
    }
    // Emitted after the provider update, so downstream sees each result only once its fraction
    // was reported.
    downstream.emit(value)
  }
}

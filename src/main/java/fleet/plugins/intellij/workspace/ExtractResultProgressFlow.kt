/*
 * Wraps an extraction result flow so every collection passes results through a progress-reporting
 * collector before they reach the caller.
 */
package fleet.plugins.intellij.workspace

import fleet.api.ExtractResult
import fleet.common.SimpleProgressProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtractResultProgressFlow(private val upstream: Flow<ExtractResult>, private val provider: SimpleProgressProvider) : Flow<ExtractResult> {
  override suspend fun collect(collector: FlowCollector<ExtractResult>) {
    // A fresh wrapping collector is built on each collect call, all sharing the same provider.
    upstream.collect(ExtractResultProgressCollector(collector, provider))
  }
}

/*
 * Checks that ExtractResultProgressFlow forwards each extraction result unchanged and, before
 * forwarding it, sets the provider's progress from its fraction.
 */
package fleet.plugins.intellij.workspace

import fleet.api.BackendProgress
import fleet.api.ExtractResult
import fleet.api.ProtocolPath
import fleet.common.SimpleProgressProvider
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

class ExtractResultProgressFlowTest {
  @Test
  fun `reports each fraction before forwarding its result`() = runBlocking {
    val provider = SimpleProgressProvider(BackendProgress("Extracting"))
    val results = listOf(
      ExtractResult.Extracting(ExtractResult.Extracting.Progress(1, 4)),
      ExtractResult.Extracting(null),
      ExtractResult.Extracted(ProtocolPath.of("/backend")),
    )
    val seen = mutableListOf<Pair<ExtractResult, BackendProgress>>()
    ExtractResultProgressFlow(flowOf(*results.toTypedArray()), provider).collect { seen += it to provider.progress }
    // 1 of 4 gives 0.25; a step without progress and the final Extracted leave the message with no
    // fraction.
    val expected = listOf(BackendProgress("Extracting", 0.25), BackendProgress("Extracting"), BackendProgress("Extracting"))
    assertEquals(results.zip(expected), seen)
  }
}

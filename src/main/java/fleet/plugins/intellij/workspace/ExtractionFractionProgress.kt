/*
 * Copies backend progress with a new fraction, leaving other fields unchanged; a null fraction,
 * given when extraction reports no counts, stores null.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.ChangeScope
import fleet.api.BackendProgress

internal class ExtractionFractionProgress(private val fraction: Double?) : Function2<ChangeScope, BackendProgress, BackendProgress> {
  override fun invoke(scope: ChangeScope, progress: BackendProgress): BackendProgress {
    return progress.copy(fractionProgress = fraction)
  }
}

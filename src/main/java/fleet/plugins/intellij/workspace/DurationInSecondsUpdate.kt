/*
 * Writes a duration into backend stats as whole seconds; inWholeSeconds truncates, so 90.7 seconds
 * is stored as 90.
 */
package fleet.plugins.intellij.workspace

import fleet.plugins.intellij.common.IntelliJBackendStatsEntity
import kotlin.time.Duration

private class DurationInSecondsUpdate(private val time: Duration) : Function1<IntelliJBackendStatsEntity, Unit> {
  override fun invoke(stats: IntelliJBackendStatsEntity) {
    stats.durationInSeconds = time.inWholeSeconds
  }
}

/*
 * Builds a progress transform that keeps every other field but replaces the custom message with
 * one naming the archive path being extracted.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.ChangeScope
import fleet.api.BackendProgress
import fleet.api.ProtocolPath

private class ExtractingArchiveProgress(private val archiveFilepath: ProtocolPath) : Function2<ChangeScope, BackendProgress, BackendProgress> {
  override fun invoke(scope: ChangeScope, progress: BackendProgress): BackendProgress {
    return progress.copy(customMessage = "Extracting IntelliJ Backend archive '${archiveFilepath.joinToString()}'")
  }
}

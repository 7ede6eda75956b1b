/*
 * Lazily reads total physical memory in megabytes once, giving 0 if the MXBean cast or the query
 * fails.
 */
package fleet.plugins.intellij.workspace

import com.sun.management.OperatingSystemMXBean
import java.lang.management.ManagementFactory

private val systemMemoryMb: Int by lazy {
  runCatching {
    val osMxBean = ManagementFactory.getOperatingSystemMXBean() as OperatingSystemMXBean
    // bytes to megabytes
    (osMxBean.totalMemorySize shr 20).toInt()
  }.getOrNull() ?: 0
}

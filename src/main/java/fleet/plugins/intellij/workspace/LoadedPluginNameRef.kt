/*
 * Reads and writes a loaded plugin entity's plugin name with indexing syntax; the getter may
 * return null, the setter needs non-null.
 */
package fleet.plugins.intellij.workspace

import fleet.bundles.PluginName
import fleet.kernel.plugins.LoadedPluginEntity

internal object LoadedPluginNameRef {
  operator fun get(receiver: LoadedPluginEntity): PluginName? {
    return receiver.pluginName
  }

  operator fun set(receiver: LoadedPluginEntity, value: PluginName) {
    receiver.pluginName = value
  }
}

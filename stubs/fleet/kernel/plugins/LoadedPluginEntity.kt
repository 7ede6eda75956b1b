package fleet.kernel.plugins

import com.jetbrains.rhizomedb.Entity
import fleet.bundles.PluginName

// Stand-in for the host, not rebuilt: a plug-in that the host loaded.
interface LoadedPluginEntity : Entity {
  var pluginName: PluginName
}

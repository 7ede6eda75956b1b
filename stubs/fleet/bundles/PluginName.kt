package fleet.bundles

// Stand-in for the host, not rebuilt: the name of a plug-in.
data class PluginName(val name: String)

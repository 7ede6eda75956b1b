/*
 * A closed set of three dependency kinds: named module, named project library with classpath, or
 * unnamed module library.
 */
package fleet.plugins.intellij.workspace

private sealed class Dependency {
  data class Module(val name: String) : Dependency()
  data class ProjectLibrary(val name: String, val classpath: List<String>) :
    Dependency()

  data class ModuleLibrary(val classpath: List<String>) :
    Dependency()
}

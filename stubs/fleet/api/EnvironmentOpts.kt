package fleet.api

// Stand-in for the host, not rebuilt: the environment of a task.
sealed class EnvironmentOpts {
  /**
   * These variables over the host's own.
   */
  data class Merge(val variables: Map<String, String>) : EnvironmentOpts()
}

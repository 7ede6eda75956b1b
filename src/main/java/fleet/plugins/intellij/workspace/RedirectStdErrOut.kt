package fleet.plugins.intellij.workspace

import java.nio.file.Path

/**
 * Sends both streams of the process into one file, appended to what it already holds.
 */
fun ProcessBuilder.redirectStdErrOut(path: Path): ProcessBuilder =
  redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(path.toFile()))

/*
 * Runs a backend end to end on this machine: a shell script prints a debugger line and an
 * environment variable, then sleeps. It registers the process in the topology and prints the debug
 * port and the captured stdout. It then shows an Xmx requirement above the default heap producing
 * a restart request, terminates the task and removes it from the topology.
 */
package fleet.plugins.intellij.workspace

import com.jetbrains.rhizomedb.Store
import com.jetbrains.rhizomedb.entity
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.HostId
import fleet.api.ProtocolPath
import fleet.api.topology.ProcessId
import fleet.common.lrp.LrpStatus
import fleet.common.topology.Fsdaemon
import fleet.common.topology.Host
import fleet.common.topology.ServiceProviderEntity
import fleet.common.topology.TopologyEndpointEntity
import fleet.kernel.change
import fleet.util.UID
import fleet.workspace.lrp.start
import java.nio.file.Files
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// The README's example: plays the host with the stand-in under stubs/ and runs the main jobs.
fun main() = runBlocking {
  val log = ProtocolPath.of(Files.createTempDirectory("backend").toString())
  val host = Host(HostId("local"))
  val fsdaemon = Fsdaemon(host)
  val processId = UID("backend-1")
  val script = "echo Listening for transport dt_socket at address: 5005; echo BACKEND_MODE=\$BACKEND_MODE; exec sleep 60"
  val parameters = BackendParameters("/bin/sh", listOf("-c", script), ".", log,
    IntellijBackendFlavour.FromExecutable(ProtocolPath.of("/bin/sh")), host.hostId, host.hostId) { it["BACKEND_MODE"] = "example" }
  // true sends stdout to stdout_<processId>.txt under the log directory, which the reads below
  // use.
  val task = start(parameters.prepareForLrpTask(true, processId))
  change {
    new(ServiceProviderEntity) { this.processId = processId }
    new(TopologyEndpointEntity) { this.processId = ProcessId(processId) }
  }
  val stdout = log.child("stdout_$processId.txt")
  printDebugPorts(fsdaemon, stdout)
  print(fsdaemon.readText(stdout))

  val watch = launch { watchXmxRequirements(null, fsdaemon, 1024) }
  change { new(XmxRequirementEntity) { hostId = host.hostId; xmxMb = 2048 } }
  // Polls because the watcher creates the request in its own coroutine after the requirement's
  // change.
  while (RestartRequestEntity.HostIdAttr.entity(host.hostId) == null) delay(10)
  println("Restart requested: ${RestartRequestEntity.HostIdAttr.entity(host.hostId)} for ${host.hostId}")
  watch.cancel()

  // terminateAndWait ends the sleeping script, so this prints the status of a terminated process.
  println("Exit status: ${runWithLrp(this, task, LrpStatus()) { _, lrpTask, _ -> terminateAndWait(lrpTask) }}")
  change(stopBackendChange(processId))
  val providers = lookupImpl(Store, ServiceProviderEntity::processId, processId, ServiceProviderEntity::class)
  println("Topology of $processId: providers $providers, endpoint ${TopologyEndpointEntity.processIdAttr.entity(ProcessId(processId))}")
}

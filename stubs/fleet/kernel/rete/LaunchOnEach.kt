package fleet.kernel.rete

import com.jetbrains.rhizomedb.Store
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Stand-in for the host, not rebuilt: reads the query again after every change and launches body once for each
// new match; returns only when cancelled.
suspend fun <T> Query<T>.launchOnEach(body: suspend (T) -> Unit): Nothing = coroutineScope {
  var launched: Set<*> = emptySet<Any>()
  Store.version.collect {
    val now = synchronized(Store) { matches() }
    now.forEach { (key, value) -> if (key !in launched) launch { body(value) } }
    launched = now.keys
  }
}

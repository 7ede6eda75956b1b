package fleet.kernel.rete

// Stand-in for the host, not rebuilt: one match per value.
fun <T> Query<T>.distinct(): Query<T> = Query { matches().values.associateBy { it } }

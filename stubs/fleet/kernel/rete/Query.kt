package fleet.kernel.rete

// Stand-in for the host, not rebuilt: a query on the store: its matches, each under a key of its own.
class Query<T>(val matches: () -> Map<*, T>)

package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: the store that changes work on; this process has one.
class DbContext(val impl: Store) {
  companion object {
    val threadBound = DbContext(Store)
  }
}

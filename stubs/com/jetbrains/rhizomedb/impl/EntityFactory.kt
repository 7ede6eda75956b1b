package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity

// Stand-in for the host, not rebuilt: makes the entity object of a registered schema.
interface EntityFactory {
  fun create(eid: Int, initialized: Boolean): Entity
}

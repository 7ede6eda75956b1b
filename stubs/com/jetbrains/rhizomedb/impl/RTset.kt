package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Store

// Stand-in for the host, not rebuilt: writes an attribute of an entity in the store.
fun RTset(entity: Entity, attr: Long, value: Any?) {
  Store[entity.eid, attr] = value
}

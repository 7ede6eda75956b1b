package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Store

// Stand-in for the host, not rebuilt: reads an attribute of an entity in the store.
fun RTget(entity: Entity, attr: Long): Any? = Store[entity.eid, attr]

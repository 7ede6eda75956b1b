package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: an entity of the in-memory store, known by its eid.
interface Entity {
  val eid: Int
}

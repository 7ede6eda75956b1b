package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: the entity holding this value of the attribute, or null.
fun <T> Attributes<T>.entity(value: T): Entity? = Store.entityWith(id, value)

package com.jetbrains.rhizomedb

import kotlin.reflect.KProperty

// Stand-in for the host, not rebuilt: an attribute, read and written as an entity's property in the store.
sealed class Attributes<T>(val id: Long) {
  @Suppress("UNCHECKED_CAST")
  operator fun getValue(entity: Entity, property: KProperty<*>): T = Store[entity.eid, id] as T

  operator fun setValue(entity: Entity, property: KProperty<*>, value: T) {
    Store[entity.eid, id] = value
  }

  class Required<T>(id: Long) : Attributes<T>(id)

  class Optional<T>(id: Long) : Attributes<T?>(id)
}

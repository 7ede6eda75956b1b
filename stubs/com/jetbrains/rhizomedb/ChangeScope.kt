package com.jetbrains.rhizomedb

import fleet.kernel.DurableEntityType
import kotlin.reflect.KClass
import kotlin.reflect.cast

// Stand-in for the host, not rebuilt: one change (transaction) on the store.
class ChangeScope internal constructor() {
  fun <E : Entity> new(type: DurableEntityType<E>, init: E.() -> Unit): E = Store.add(type.create, init)

  /**
   * Creates the entity through the factory of the schema registered for [kClass].
   */
  fun <E : Entity> new(kClass: KClass<E>, init: E.() -> Unit): E =
    Store.add({ kClass.cast(Store.factories.getValue(kClass).create(it, true)) }, init)

  fun delete(entity: Entity) = Store.remove(entity.eid)
}

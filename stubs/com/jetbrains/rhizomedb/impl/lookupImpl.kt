package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Store
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

// Stand-in for the host, not rebuilt: the entities of a class whose property has the value.
fun <E : Any, V> lookupImpl(store: Store, property: KProperty1<E, V>, value: V, kClass: KClass<E>): List<E> =
  store.entities().filterIsInstance(kClass.java).filter { property.get(it) == value }

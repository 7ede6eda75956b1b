package com.jetbrains.rhizomedb.impl

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

// Stand-in for the host, not rebuilt: what a registrar declares: its classes and the attribute of each property.
class SchemaBuilder {
  val superclasses = mutableListOf<KClass<*>>()
  val attributes = HashMap<KProperty<*>, Int>()
}

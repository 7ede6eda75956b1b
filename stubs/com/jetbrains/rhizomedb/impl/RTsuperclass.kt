package com.jetbrains.rhizomedb.impl

import kotlin.reflect.KClass

// Stand-in for the host, not rebuilt: declares a class of the schema.
fun RTsuperclass(builder: SchemaBuilder, superclass: KClass<*>) {
  builder.superclasses += superclass
}

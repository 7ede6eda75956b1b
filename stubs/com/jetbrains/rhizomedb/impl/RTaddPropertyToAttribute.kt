package com.jetbrains.rhizomedb.impl

import kotlin.reflect.KProperty

// Stand-in for the host, not rebuilt: attaches a property to an existing attribute.
fun RTaddPropertyToAttribute(builder: SchemaBuilder, attribute: Int, property: KProperty<*>) {
  builder.attributes[property] = attribute
}

package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Store
import kotlin.reflect.KProperty

// Stand-in for the host, not rebuilt: declares the attribute named ident for a property.
fun RTdeclareAttribute(builder: SchemaBuilder, property: KProperty<*>, ident: String, schema: RTSchemaConstructor) {
  builder.attributes[property] = Store.attributeId(ident).toInt()
}

package com.jetbrains.rhizomedb.impl

import kotlin.reflect.KProperty

// Stand-in for the host, not rebuilt: the attribute of a property, null until declared.
fun RTfindAttribute(builder: SchemaBuilder, property: KProperty<*>): Int? = builder.attributes[property]

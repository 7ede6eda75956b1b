package com.jetbrains.rhizomedb.impl

// Stand-in for the host, not rebuilt: a generated schema that the host registers.
interface SchemaRegistrar {
  fun SchemaBuilder.registerSchema(): EntityFactory
}

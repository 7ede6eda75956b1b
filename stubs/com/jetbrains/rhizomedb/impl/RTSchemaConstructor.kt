package com.jetbrains.rhizomedb.impl

// Stand-in for the host, not rebuilt: the flags of an attribute; the third says it is indexed.
class RTSchemaConstructor(vararg val flags: Boolean)

package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: how an attribute is indexed.
enum class Indexing { NOT_INDEXED, UNIQUE }

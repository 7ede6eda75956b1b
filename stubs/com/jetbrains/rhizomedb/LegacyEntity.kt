package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: an entity whose class the host builds from a registered schema.
interface LegacyEntity : Entity

package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity
import kotlin.reflect.KClass

// Stand-in for the host, not rebuilt: the base of a generated entity class.
abstract class BaseEntity(override val eid: Int, val entityClass: KClass<*>, val initialized: Boolean) : Entity

package com.jetbrains.rhizomedb

import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

// Stand-in for the host, not rebuilt: the entity store, in memory. A change runs alone and is undone if it
// throws; version moves after each change, so that queries read again.
object Store {
  private var entities = LinkedHashMap<Int, Entity>()
  private var values = HashMap<Pair<Int, Long>, Any?>()
  private val attributeIds = HashMap<String, Long>()
  internal val factories = HashMap<KClass<*>, EntityFactory>()
  private var lastEid = 0
  val version = MutableStateFlow(0L)

  operator fun get(eid: Int, attr: Long): Any? = synchronized(this) { values[eid to attr] }

  operator fun set(eid: Int, attr: Long, value: Any?) = synchronized(this) { values[eid to attr] = value }

  fun attributeId(ident: String): Long = synchronized(this) { attributeIds.getOrPut(ident) { attributeIds.size + 1L } }

  fun entities(): List<Entity> = synchronized(this) { entities.values.toList() }

  fun entityWith(attr: Long, value: Any?): Entity? = synchronized(this) {
    values.entries.firstOrNull { it.key.second == attr && it.value == value }?.let { entities[it.key.first] }
  }

  /**
   * The host's registration of a generated schema: entities of its classes are then made by its factory.
   */
  fun register(registrar: SchemaRegistrar) = synchronized(this) {
    val builder = SchemaBuilder()
    val factory = with(registrar) { builder.registerSchema() }
    builder.superclasses.forEach { factories[it] = factory }
  }

  internal fun <E : Entity> add(create: (Int) -> E, init: E.() -> Unit): E =
    create(++lastEid).also { entities[it.eid] = it; it.init() }

  internal fun remove(eid: Int) {
    entities.remove(eid)
    values.keys.removeAll { it.first == eid }
  }

  fun <T> change(f: ChangeScope.() -> T): T = synchronized(this) {
    val before = LinkedHashMap(entities) to HashMap(values)
    try {
      ChangeScope().f().also { version.value++ }
    } catch (e: Throwable) {
      entities = before.first
      values = before.second
      throw e
    }
  }
}

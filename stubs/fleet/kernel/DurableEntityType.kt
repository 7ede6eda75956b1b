package fleet.kernel

import com.jetbrains.rhizomedb.Attributes
import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.Indexing
import com.jetbrains.rhizomedb.Store
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

// Stand-in for the host, not rebuilt: an entity type and its attributes, named after its class.
open class DurableEntityType<E : Entity>(private val kClass: KClass<E>, val create: (Int) -> E) {
  fun <T> requiredValue(name: String, serializer: KSerializer<T>, indexing: Indexing = Indexing.NOT_INDEXED): Attributes.Required<T> =
    Attributes.Required(Store.attributeId("${kClass.qualifiedName}/$name"))

  fun <T> optionalValue(name: String, serializer: KSerializer<T>): Attributes.Optional<T> =
    Attributes.Optional(Store.attributeId("${kClass.qualifiedName}/$name"))
}

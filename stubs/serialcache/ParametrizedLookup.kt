// Stand-in for a renamed library internal (kotlinx.serialization ParametrizedSerializerCache), members that app/core/TaggedHolder.kt calls.
package serialcache

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

interface ParametrizedLookup {
    fun lookup(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<*>?>
}

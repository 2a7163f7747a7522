// Stand-in for a renamed library internal (kotlinx.serialization's ParametrizedSerializerCache, its entry and KTypeWrapper), members that app/core/Dispatcher.kt calls.
package cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ParametrizedSerializerCache {
    fun get(key: KClass<*>, types: ArrayList<*>): Any?
}

class ParametrizedCacheEntry {
    @JvmField val serializers = ConcurrentHashMap<Any?, Any?>()
}

data class TypeWrapper(@JvmField val type: KType)

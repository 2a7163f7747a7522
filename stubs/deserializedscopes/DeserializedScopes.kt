// Stand-in for a renamed library internal (kotlin-reflect deserialized class, member scope, type parameter and package part scope), members that androidx/lifecycle/LazyInitializer.kt calls.
package deserializedscopes

import java.util.function.Supplier
import memberscopes.MemberScope

class DeserializationContext(@JvmField val components: Any?, @JvmField val nameResolver: Any?)

class DeserializedClass(@JvmField val context: DeserializationContext) {
    @JvmField val supertypes = Supplier<Collection<Any>> { emptyList() }
    @JvmField val classProto = ClassProto()

    class ClassProto {
        @JvmField val functionList: List<Any> = emptyList()
        @JvmField val propertyList: List<Any> = emptyList()
    }
}

open class DeserializedMemberScope {
    @JvmField val index = Index()

    open fun extraNames(): Set<Any?>? = null
    open fun ownNames(): Set<Any?> = emptySet()

    class Index {
        @JvmField val entriesByName: Map<Any?, Any?> = emptyMap()
    }
}

class DeserializedTypeParameter(@JvmField val context: DeserializationContext, @JvmField val proto: Any?)

class PackagePartScope : MemberScope

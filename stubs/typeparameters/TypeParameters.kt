// Stand-in for a renamed library internal (kotlin-reflect KPropertyNImpl getters, KTypeImpl, KTypeParameterImpl and ReflectJavaType), members that androidx/lifecycle/LazyInitializer.kt calls.
package typeparameters

object JavaTypes {
    @JvmStatic fun resolve(type: Any?): Any? = type
}

class PropertyModel0
class PropertyModel1
class PropertyModel2

class PropertyGetter0(@JvmField val property: PropertyModel0)
class PropertyGetter1(@JvmField val property: PropertyModel1)
class PropertyGetter2(@JvmField val property: PropertyModel2)

class TypeArgumentWrapper(@JvmField val type: Any?, @JvmField val computeJavaType: Any?)

class TypeHolder(private val value: Any?) {
    fun type(): Any? = value
}

class TypeParameterModel(@JvmField val descriptor: Descriptor) {
    class Descriptor(@JvmField val upperBounds: List<Any?>)
}

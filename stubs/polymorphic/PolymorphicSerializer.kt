// Stand-in for a renamed library internal (kotlinx.serialization PolymorphicSerializer), members that div/view/DispatchLambda.kt calls.
package polymorphic

class PolymorphicSerializer(val baseClass: BaseClass) {
    class BaseClass(private val name: String?) {
        fun simpleName(): String? = name
    }
}

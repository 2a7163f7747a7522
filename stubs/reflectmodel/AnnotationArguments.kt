// Stand-in for a renamed library internal (kotlin-reflect ReflectJava annotation arguments), members that androidx/lifecycle/LazyInitializer.kt calls.
package reflectmodel

class ArrayValueArgument(private val values: List<Any?>) {
    fun elements(): List<Any?> = values
}

class EnumValueArgument(@JvmField val entry: Enum<*>)

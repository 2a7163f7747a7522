// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass), members that androidx/lifecycle/v0_2.kt and app/core/Dispatcher.kt call.
package binaryclasses

interface BinaryClass {
    val jClass: Class<*>
}

// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass), members that androidx/lifecycle/LazyInitializer.kt and app/core/Dispatcher.kt call.
package binaryclasses

interface BinaryClass {
    val jClass: Class<*>
}

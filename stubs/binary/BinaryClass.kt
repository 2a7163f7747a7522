// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass, the same as binaryclasses.BinaryClass), for app/core/Dispatcher.kt.
package binary

typealias BinaryClass = binaryclasses.BinaryClass

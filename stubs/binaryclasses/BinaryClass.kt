// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass), type only, for androidx/lifecycle/v0_2.kt.
package binaryclasses

interface BinaryClass

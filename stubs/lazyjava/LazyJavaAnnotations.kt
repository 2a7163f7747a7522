// Stand-in for a renamed library internal (kotlin-reflect lazy Java resolver parts), members that div/view/DispatchLambda.kt calls.
package lazyjava

class JavaResolverComponents

class LazyJavaAnnotations(val context: Any?, val options: Any?)

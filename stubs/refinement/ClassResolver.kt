// Stand-in for a renamed library internal (kotlin-reflect KotlinTypeRefiner), type only, for div/view/DispatchLambda.kt.
package refinement

class ClassResolver

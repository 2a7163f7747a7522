// Stand-in for a renamed library internal (kotlin-reflect projection helper), members that div/view/DispatchLambda.kt calls.
package projection

object Projections {
    @JvmStatic fun computeProjection(parameter: Any?, attributes: Any?, erasure: Any?, type: Any?): Any? = null
}

// Stand-in for a renamed library internal (kotlin-reflect lazy Java resolver context helpers), members that div/view/DispatchLambda.kt calls.
package contexts

object ContextUtils {
    @JvmStatic fun withAnnotations(context: Any?, annotations: Any?): Any? = context
}

// Stand-in for a renamed library internal (kotlin-reflect annotation toString lambda), members that app/dispatch/DispatchTask.kt calls.
package calls

object AnnotationLambdas {
    val entryToString: (Map.Entry<*, *>) -> CharSequence = { "${it.key}=${it.value}" }
}

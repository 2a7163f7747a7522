// Stand-in for a renamed library internal (kotlin-reflect Annotated), members that app/dispatch/DispatchTask.kt calls.
package annotated

interface AnnotatedElement {
    val annotations: Any?
}

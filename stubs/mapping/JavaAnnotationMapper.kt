// Stand-in for a renamed library internal (kotlin-reflect JavaAnnotationMapper), members that div/view/DispatchLambda.kt calls.
package mapping

object JavaAnnotationMapper {
    @JvmStatic fun mapAnnotation(context: Any?, annotation: Any?, options: Any?): Any? = null
}

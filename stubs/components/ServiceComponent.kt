// Stand-in for a renamed library internal (Firebase Component), members that app/support/MultiFunction.kt calls.
package components

class ServiceComponent(
    val name: String?,
    val providedInterfaces: Any?,
    val dependencies: Any?,
    val instantiation: Int,
    val type: Int,
    val factory: Any?,
    val publishedEvents: Any?
)

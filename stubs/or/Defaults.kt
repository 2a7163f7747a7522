// Stand-in for a renamed library internal (unknown), members that app/adapter/ExceptionHandler.kt calls.
package or

object Defaults {
    @JvmField
    val shared: Any? = null
}

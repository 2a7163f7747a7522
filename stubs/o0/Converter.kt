// Stand-in for a renamed library internal (unknown), members that app/adapter/ExceptionHandler.kt calls.
package o0

interface Converter {
    fun createSnapshot(): Any
}

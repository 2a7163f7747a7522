// Stand-in for a renamed library internal (Retrofit Converter), members that app/adapter/ExceptionHandler.kt calls.
package ks

interface Convertible {
    fun convert(value: Any?): Any?
}

// Stand-in for a renamed library internal (Retrofit Response), members that app/adapter/ExceptionHandler.kt calls.
package ks

class ResultWrapper(@JvmField val raw: Raw, @JvmField val body: Any?) {
    class Raw(private val code: Int) {
        fun succeeded(): Boolean = code in 200..299
    }
}

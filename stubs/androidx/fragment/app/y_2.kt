// Stand-in for a renamed library internal (Retrofit HttpException, minified; not fragment), members that app/adapter/ExceptionHandler.kt calls.
package androidx.fragment.app

import ks.ResultWrapper

class y_2(@JvmField val response: ResultWrapper) : RuntimeException("HTTP error")

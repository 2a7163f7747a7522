// Stand-in for a renamed library internal (OkHttp ResponseBody), type only, members that app/adapter/ExceptionHandler.kt calls.
package lr

open class RawValue

// Stand-in for a renamed library internal (unknown), type only, members that app/adapter/ExceptionHandler.kt calls.
package g2

open class Extra

// Stand-in for a renamed library internal (unknown), type only, members that app/adapter/ExceptionHandler.kt calls.
package p7

open class Meta

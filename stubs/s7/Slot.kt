// Stand-in for a renamed library internal (unknown), type only, members that app/adapter/ExceptionHandler.kt calls.
package s7

open class Slot

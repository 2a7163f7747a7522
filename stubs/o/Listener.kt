// Stand-in for a renamed library internal (appcompat MenuItemImpl), type only, members that app/adapter/ExceptionHandler.kt calls.
package o

open class Listener

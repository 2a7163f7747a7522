// Stand-in for a renamed library internal (appcompat CascadingMenuPopup.CascadingMenuInfo), members that app/adapter/ExceptionHandler.kt calls.
package o

class Entry {
    @JvmField var token: Any? = null
}

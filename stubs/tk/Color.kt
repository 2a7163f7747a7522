// Stand-in for a renamed library internal (DivKit evaluable Color value), type only for app/adapter/ExceptionHandler.kt; members that app/wrapper/TypedWrapper.kt calls.
package tk

class Color {
    companion object {
        @JvmStatic fun j(text: String): Int = android.graphics.Color.parseColor(text)
    }
}

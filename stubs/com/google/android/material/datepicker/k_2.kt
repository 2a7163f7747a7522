// Stand-in for a renamed library internal (a string concatenation helper, minified; not material), members that app/adapter/ExceptionHandler.kt and div/view/SolidBackground.java call.
package com.google.android.material.datepicker

object k_2 {
    @JvmStatic
    fun d(value: Long, prefix: String): String = prefix + value

    @JvmStatic
    fun e(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}

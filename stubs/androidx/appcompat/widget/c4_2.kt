// Stand-in for a renamed library internal (a seven-field value holder, minified; not appcompat), members that app/adapter/ExceptionHandler.kt calls.
package androidx.appcompat.widget

open class c4_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
}

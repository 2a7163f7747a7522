// Stand-in for a renamed library internal (a seven-field value holder, minified; not appcompat), members that app/adapter/ExceptionHandler.kt and app/core/MediaAdapter.kt call; the visitor methods are kotlin-reflect's.
package androidx.appcompat.widget

open class c4_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    // kotlin-reflect annotation argument visitor delegate, for app/core/MediaAdapter.kt
    fun N(name: app.ui.NameSegment): app.annotations.Stream = object : app.annotations.Stream {}
    fun y(name: app.ui.NameSegment, enumClassId: app.ui.CallableId, entryName: app.ui.NameSegment) {}
    fun k() {}
    fun p(classId: app.ui.CallableId, name: app.ui.NameSegment?): app.annotations.ArgumentVisitor? = null
    fun B(name: app.ui.NameSegment, value: app.constants.ClassLiteral) {}
    fun l(name: app.ui.NameSegment, value: Any?) {}
}

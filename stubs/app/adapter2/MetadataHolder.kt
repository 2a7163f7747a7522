// Stand-in for a renamed library internal (kotlin-reflect class-header reader state), members that app/adapter/ExceptionHandler.kt calls.
package app.adapter2

class MetadataHolder {
    @JvmField var version: IntArray? = null
    @JvmField var multifileClassName: String? = null
}

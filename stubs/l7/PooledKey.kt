// Stand-in for a renamed library internal (a Glide pooled key; Glide is not served), members that app/wrapper/TypedWrapper.kt calls.
package l7

class PooledKey {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}

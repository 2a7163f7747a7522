// Stand-in for a renamed library internal (an ad SDK load request; not served), members that app/wrapper/TypedWrapper.kt calls.
package a6

class AdLoadRequest {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
}

// Stand-in for a renamed library internal (DivKit RawJson), members that app/wrapper/TypedWrapper.kt calls.
package wl

import org.json.JSONObject

interface RawJson {
    fun getId(): Any
}

class RawJsonRecord(private val id: String, @JvmField val data: JSONObject) : RawJson {
    override fun getId(): Any = id
}

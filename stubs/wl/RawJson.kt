// Stand-in for a renamed library internal (DivKit RawJson), members that app/wrapper/TypedWrapper.kt calls.
package wl

import org.json.JSONObject

interface b_2 {
    fun getId(): Any
}

class a_2(private val id: String, @JvmField val data: JSONObject) : b_2 {
    override fun getId(): Any = id
}

// Stand-in for a renamed library internal (kotlinx.serialization Json and JsonBuilder), members that network/json files call.
package ir

class Json {
    @JvmField val b: Any? = null

    fun a(deserializer: Any?, string: String): Any? = null

    companion object {
        @JvmField val d = Json()
    }
}

class JsonBuilder {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var e = false
}

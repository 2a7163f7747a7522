// Stand-in for a renamed library internal (kotlinx.serialization JsonTreeReader, minified; not appcompat), members that json/reader/JsonElementReader.kt calls.
package androidx.appcompat.widget

import element.JsonElement

class JsonTreeReader {
    @JvmField val f = Lexer()

    fun l(isString: Boolean): JsonElement = JsonElement()
    fun k(): JsonElement = JsonElement()

    class Lexer {
        fun peekNextToken(): Byte = 0
        // Throws IllegalStateException here; kotlinx.serialization throws JsonDecodingException,
        // an IllegalArgumentException.
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }

    companion object {
        @JvmStatic suspend fun d(reader: JsonTreeReader, scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement = JsonElement()
    }
}

// Stand-in for a renamed library internal (kotlinx.serialization JsonElement), type only, for json/reader/JsonElementReader.kt.
package element

class JsonElement

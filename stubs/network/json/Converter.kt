// Stand-in for a renamed library internal (an ad SDK's response converter interface), members that network/json/JsonResponseConverter.kt calls.
package network.json

interface Converter<F, T> {
    fun convert(source: F): T
}

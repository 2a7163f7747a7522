// Stand-in for a renamed library internal (kotlinx.serialization JsonKt, the class of the Json builder function; and an alias for KType), members that network/json/JsonResponseConverter.kt calls.
package ho

import ir.Json
import ir.JsonBuilder

object JsonKt {
    /**
     * Settings made on the builder are dropped and a default Json is returned, unlike
     * kotlinx.serialization, which applies them.
     */
    @JvmStatic fun d(builderAction: (JsonBuilder) -> Unit): Json {
        builderAction(JsonBuilder())
        return Json()
    }
}

typealias KType = kotlin.reflect.KType

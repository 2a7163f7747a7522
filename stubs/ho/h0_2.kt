// Stand-in for a renamed library internal (kotlinx.serialization Json builder function; KType), members that network/json/JsonResponseConverter.kt calls.
package ho

import ir.b_2
import ir.g_2

object h0_2 {
    @JvmStatic fun d(builderAction: (g_2) -> Unit): b_2 {
        builderAction(g_2())
        return b_2()
    }
}

typealias w_2 = kotlin.reflect.KType

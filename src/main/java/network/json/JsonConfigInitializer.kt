package network.json

import ir.g_2

object JsonConfigInitializer : ( g_2 ) -> Unit {
    override fun invoke(builder: g_2) {
        // Edits the received g_2 in place and returns nothing; only b ends up false.
        builder.c = true
        builder.a = true
        builder.b = false
        builder.e = true
    }
}

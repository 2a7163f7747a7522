package network.json

import ir.g_2

object JsonConfigInitializer : ( g_2 ) -> Unit {
    override fun invoke(received: g_2) {
        val k: g_2 = received
        // Edits the received g_2 in place and returns nothing; only b ends up false.
        k.c = true
        k.a = true
        k.b = false
        k.e = true
    }
}

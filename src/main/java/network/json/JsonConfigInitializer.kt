package network.json

import ir.JsonBuilder

object JsonConfigInitializer : ( JsonBuilder ) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Edits the received JsonBuilder in place and returns nothing; only b ends up false.
        builder.c = true
        builder.a = true
        builder.b = false
        builder.e = true
    }
}

// Stand-in for a renamed library internal (kotlinx.serialization StringSerializer), members that div/view/DispatchLambda.kt calls.
package primitives

import serialdesc.SerialDescriptor

object StringSerializer {
    val descriptor = SerialDescriptor { "kotlin.String" }
}

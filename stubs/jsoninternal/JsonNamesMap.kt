// Stand-in for a renamed library internal (kotlinx.serialization JsonNamesMap), members that app/dispatch/DispatchTask.kt calls.
package jsoninternal

import json.Json
import kotlinx.serialization.descriptors.SerialDescriptor

object JsonNamesMap {
    @JvmStatic fun validateNames(descriptor: SerialDescriptor, json: Json) {}
}

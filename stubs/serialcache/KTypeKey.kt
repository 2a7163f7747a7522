// Stand-in for a renamed library internal (kotlinx.serialization KTypeWrapper), members that app/core/TaggedHolder.kt calls.
package serialcache

import kotlin.reflect.KType

data class KTypeKey(val type: KType)

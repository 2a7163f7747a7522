// Stand-in for a renamed library internal (gRPC Attributes and Attributes.Key; gRPC is not served), members that app/core/Dispatcher.kt calls.
package attributes

import java.util.IdentityHashMap

class AttributeKey(@JvmField val name: String)

class Attributes(@JvmField val data: IdentityHashMap<AttributeKey, Any?>)

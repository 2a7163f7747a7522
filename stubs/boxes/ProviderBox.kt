// Stand-in for a renamed library internal (firebase-components OptionalProvider), members that app/core/TaggedHolder.kt calls.
package boxes

import deferred.DeferredValue

class ProviderBox {
    @JvmField var deferred: DeferredValue? = null
}

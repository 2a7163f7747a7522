// Stand-in for a renamed library internal (firebase-components OptionalProvider), members that app/core/TaggedHolder.kt and app/callbacks/SwitchingCallback.kt call.
package boxes

import deferred.DeferredValue

class ProviderBox {
    @JvmField var deferred: DeferredValue? = null
    @JvmField var delegate: Any? = null
}

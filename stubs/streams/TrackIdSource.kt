// Stand-in for a renamed library internal (media3 TsPayloadReader.TrackIdGenerator), members that app/core/TaggedHolder.kt and app/core/Dispatcher.kt call.
package streams

class TrackIdSource {
    @JvmField var trackId: Int = 0
    @JvmField var formatId: Any? = null

    /**
     * Both are no-ops here; media3 advances the ids or throws when unset.
     */
    fun generateNewId() {}
    fun ensureInitialized() {}
    fun maybeThrowUninitialized() = ensureInitialized()
}

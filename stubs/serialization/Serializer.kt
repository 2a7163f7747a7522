// Stand-in for a renamed library internal (kotlinx.serialization KSerializer and SerializationException), members that app/dispatch/DispatchTask.kt and app/core/Dispatcher.kt call.
package serialization

interface Serializer<T>

class SerializationError(message: String) : IllegalArgumentException(message)

// Stand-in for a renamed library internal (kotlinx.serialization KSerializer and SerializationException), members that app/app/dispatch/DispatchTask.kt calls.
package serialization

interface Serializer<T>

class SerializationError(message: String) : IllegalArgumentException(message)

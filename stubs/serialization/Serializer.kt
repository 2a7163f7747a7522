// Stand-in for a renamed library internal (kotlinx.serialization KSerializer), type only, for app/core/Dispatcher.kt.
package serialization

interface Serializer

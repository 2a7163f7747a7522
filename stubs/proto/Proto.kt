// Stand-in for a renamed library internal (kotlin-reflect ProtoBuf messages), members that app/core/Dispatcher.kt calls.
package proto

import protobuf.MessageLite

// No extensions are read by these stand-ins.
open class ProtoMessage : MessageLite {
    /**
     * Always null; protobuf-lite gives the default value when unset.
     */
    open fun getExtension(extension: Any?): Any? = null
}

class ProtoAnnotation : ProtoMessage()
class ProtoConstructor : ProtoMessage()
class ProtoEnumEntry : ProtoMessage()
class ProtoFunction : ProtoMessage()
class ProtoProperty : ProtoMessage()
class ProtoType : ProtoMessage()
class ProtoTypeParameter : ProtoMessage()
class ProtoValue : ProtoMessage()
class ProtoValueParameter : ProtoMessage()

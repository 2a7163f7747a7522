// Stand-in for a renamed library internal (kotlin-reflect ProtoBufUtilKt), members that app/core/Dispatcher.kt calls.
package protoutil

import proto.ProtoMessage

object ProtoBufUtil {
    @JvmStatic fun getExtensionOrNull(proto: ProtoMessage, extension: Any?): Any? = proto.getExtension(extension)
}

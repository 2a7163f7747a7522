// Stand-in for a renamed library internal (kotlin-reflect SerializerExtensionProtocol), members that app/core/Dispatcher.kt calls.
package protocol

import extensions.BaseProtocol

class SerializerProtocol : BaseProtocol() {
    @JvmField var classAnnotation: Any? = null
    @JvmField var enumEntryAnnotation: Any? = null
    @JvmField var parameterAnnotation: Any? = null
    @JvmField var typeAnnotation: Any? = null
    @JvmField var typeParameterAnnotation: Any? = null
    @JvmField var compileTimeValue: Any? = null
}

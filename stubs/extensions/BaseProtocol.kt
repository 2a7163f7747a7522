// Stand-in for a renamed library internal (kotlin-reflect SerializerExtensionProtocol's callable extensions), members that app/core/Dispatcher.kt calls.
package extensions

open class BaseProtocol {
    @JvmField var constructorAnnotation: Any? = null
    @JvmField var functionAnnotation: Any? = null
    @JvmField var propertyAnnotation: Any? = null
    @JvmField var propertyGetterAnnotation: Any? = null
    @JvmField var propertySetterAnnotation: Any? = null
}

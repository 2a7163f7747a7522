// Stand-in for a renamed library internal (kotlin KClass and KType), for app/core/Dispatcher.kt.
package reflection

typealias ClassRef = kotlin.reflect.KClass<*>
typealias TypeRef = kotlin.reflect.KType

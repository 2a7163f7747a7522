// Stand-in for a renamed library internal (kotlin-reflect's protobuf MessageLite), type only, for app/core/Dispatcher.kt.
package protobuf

interface MessageLite

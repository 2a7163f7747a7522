// Stand-in for a renamed library internal (an update event), type only, members that app/core/TaggedHolder.kt calls.
package rpc

open class UpdateEvent

// Stand-in for a renamed library internal (an update listener), members that app/core/TaggedHolder.kt calls.
package rpc

interface UpdateListener {
    fun onUpdate(event: UpdateEvent)
}

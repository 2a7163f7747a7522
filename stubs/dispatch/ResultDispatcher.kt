// Stand-in for a renamed library internal (DivKit image load result dispatcher), members that app/notification/ContextTypeHolder.kt calls.
package dispatch

class ResultDispatcher(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val target: Any?)

// Stand-in for a renamed library internal (datatransport Encoding; not served), members that app/core/Dispatcher.kt calls.
package encoding

class Encoding(@JvmField val name: String)

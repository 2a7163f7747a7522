// Stand-in for a renamed library internal (a boxed kotlin Result), members that app/core/Dispatcher.kt calls.
package results

class ResultBox(@JvmField val value: Any?)

// Stand-in for a renamed library internal (a callback holder), members that app/dispatch/DispatchTask.kt calls.
package app.dispatch

class CallbackHolder(val callback: Any?)

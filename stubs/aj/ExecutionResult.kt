// Stand-in for a renamed library internal (DivKit storage execution result; DivKit is not served), members that app/wrapper/TypedWrapper.kt calls.
package aj

class ExecutionResult(@JvmField val b: Any?)

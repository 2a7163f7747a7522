// Stand-in for a renamed library internal (kotlinx.serialization Json and JsonNames), members that app/dispatch/DispatchTask.kt calls.
package json

class Json

class JsonNames(val names: Array<String>)

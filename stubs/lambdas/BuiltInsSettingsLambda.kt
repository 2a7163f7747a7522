// Stand-in for a renamed library internal (kotlin-reflect built-ins settings lambda), members that app/dispatch/DispatchTask.kt calls.
package lambdas

import builtins.BuiltIns

class BuiltInsSettingsLambda(val builtIns: BuiltIns, val kind: Int)

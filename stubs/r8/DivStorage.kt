// Stand-in for a renamed library internal (DivKit div-storage database), members that app/wrapper/TypedWrapper.kt calls.
package r8

class DivStorage(@JvmField val c: Any?)

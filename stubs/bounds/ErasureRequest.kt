// Stand-in for a renamed library internal (kotlin-reflect upper bound eraser request), type only, for androidx/lifecycle/v0_2.kt.
package bounds

class ErasureRequest

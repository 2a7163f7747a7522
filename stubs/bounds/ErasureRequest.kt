// Stand-in for a renamed library internal (kotlin-reflect upper bound eraser request), type only, for androidx/lifecycle/LazyInitializer.kt.
package bounds

class ErasureRequest

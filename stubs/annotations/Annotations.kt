// Stand-in for a renamed library internal (kotlin-reflect Annotations), type only, for app/dispatch/DispatchTask.kt.
package annotations

interface Annotations

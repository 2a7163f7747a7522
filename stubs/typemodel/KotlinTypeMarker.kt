// Stand-in for a renamed library internal (kotlin-reflect KotlinTypeMarker), type only, for app/dispatch/DispatchTask.kt.
package typemodel

interface KotlinTypeMarker

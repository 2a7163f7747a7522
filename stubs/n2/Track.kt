// Stand-in for a renamed library internal (media3 DASH RangedUri), type only, members that app/adapter/ExceptionHandler.kt calls.
package n2

open class Track

// Stand-in for a renamed library internal (media3 Id3Decoder.FramePredicate), type only, members that app/adapter/ExceptionHandler.kt calls.
package app.adapter

open class Options

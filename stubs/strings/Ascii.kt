// Stand-in for a renamed library internal (Guava Ascii, served), for app/core/Dispatcher.kt.
package strings

typealias Ascii = com.google.common.base.Ascii

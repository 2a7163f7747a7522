// Stand-in for a renamed library internal (Guava Charsets, served), for app/core/Dispatcher.kt.
package text

typealias TextCharsets = com.google.common.base.Charsets

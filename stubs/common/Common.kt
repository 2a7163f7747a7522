// Stand-in for a renamed library internal (media3 Format.Builder, the same as formats'), for app/core/Dispatcher.kt.
package common

typealias FormatBuilder = formats.FormatDraft

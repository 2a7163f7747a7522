// Stand-in for a renamed library internal (media3 Format.Builder and MimeTypes, the same as formats', and ParserException, served), for app/core/Dispatcher.kt.
package common

typealias FormatBuilder = formats.FormatDraft
typealias MimeTypes = formats.MimeNames
typealias ParserException = androidx.media3.common.ParserException

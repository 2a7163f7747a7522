// Stand-in for a renamed library internal (the served emoji2 EmojiSpan under this name), for app/support/ErrorWrapper.kt.
package text

typealias ReplacementGlyphSpan = androidx.emoji2.text.EmojiSpan

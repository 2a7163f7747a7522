// Stand-in for a renamed library internal (media3 WebVTT CSS parser and style and cue parser, package-private there; the header pattern hands on to the served media3), members that app/core/Dispatcher.kt calls.
package webvtt

import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import java.util.regex.Matcher
import java.util.regex.Pattern
import androidx.media3.common.util.ParsableByteArray

class CssStyle {
    @JvmField var targetId = ""
    @JvmField var targetTag = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var linethrough = -1
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSizeUnit = -1
    @JvmField var fontSize = 0f
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false
}

class CssParser {
    @JvmField val stringBuilder = StringBuilder()
    @JvmField val styleInput = ParsableByteArray()

    companion object {
        // A voice selector is [voice="name"]; a font size is a number then px, em or %.
        @JvmField val VOICE_NAME_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        // These consume nothing from input here; media3 advances past what it reads.
        @JvmStatic fun skipWhitespaceAndComments(input: ParsableByteArray) {}
        @JvmStatic fun parseNextToken(input: ParsableByteArray, stringBuilder: StringBuilder): String? = null
        @JvmStatic fun parsePropertyName(input: ParsableByteArray, stringBuilder: StringBuilder): String = ""
    }
}

object WebvttCueParser {
    @JvmField val CUE_HEADER_PATTERN: Pattern = androidx.media3.extractor.text.webvtt.WebvttCueParser.CUE_HEADER_PATTERN

    @JvmStatic fun parseCue(id: String?, matcher: Matcher, input: ParsableByteArray, styles: List<CssStyle>): WebvttCueInfo? = null
}

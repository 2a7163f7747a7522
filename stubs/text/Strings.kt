// Stand-in for a renamed library internal (Kotlin StringsKt.replace(char, char)), members that app/notification/ContextTypeHolder.kt calls.
package text

object Strings {
    @JvmStatic fun replaceChars(oldChar: Char, newChar: Char, s: String): String = s.replace(oldChar, newChar)
}

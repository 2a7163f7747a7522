// Stand-in for a renamed library internal (media3 ExtractorInput), members that app/adapter/ExceptionHandler.kt calls.
package j3

interface Input {
    var peekPosition: Int

    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean
}

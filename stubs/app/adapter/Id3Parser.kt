// Stand-in for a renamed library internal (media3 Id3Decoder), members that app/adapter/ExceptionHandler.kt calls.
package app.adapter

import androidx.media3.common.Metadata

class Id3Parser(@JvmField val framePredicate: Options?) {
    fun decode(size: Int, data: ByteArray): Metadata? = null
}

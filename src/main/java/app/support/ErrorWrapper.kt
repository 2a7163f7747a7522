/*
 * Gathers many unrelated interface implementations in one class whose constructor argument kind
 * picks the branch where methods differ: kind 22 turns on the consent-field decoder, kind 17 names
 * the instance EmptyAction, and other kinds throw or keep default behaviour. Most callbacks are
 * empty or return fixed values. The codec and playlist methods pass straight through to the
 * platform MediaCodecList and the media3 HLS parser. The companion holds two static helpers that
 * need no instance: one builds a one-segment Path, the other deletes text around the cursor so
 * that any EmojiSpan it touches is removed whole.
 */
package app.support

import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.Editable
import android.text.Selection

import alloc.Allocator

import bitmap.CacheKeyUpdater

import bitmappool.BitmapRecycler

import codec.CodecList

import decoding.DecodeListener

import definitions.Definition

import android.view.inputmethod.InputConnection

import errors.UnhandledErrorException

import hooks.ErrorTransformerHook

import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

import loaders.RemoteUrlStreamLoader

import androidx.media3.exoplayer.upstream.ParsingLoadable

import model.LoaderFactory
import model.MultiLoaderFactory
import model.RemoteUrl
import model.ResourceLoader

import org.json.JSONObject

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory

import plugins.ErrorHooks

import providers.ProviderDefaults

import rx.RxAction
import rx.RxConsumer

import schema.SchemaProvider

import storage.StorageDefaults
import storage.StorageManager

import stream.Buffer
import stream.BufferFactory
import stream.SimpleBuffer

import tcf.BitVector
import tcf.FieldDecoder
import tcf.FieldDefs
import tcf.FieldFilter

import androidx.emoji2.text.EmojiSpan

/** Implements several small, mostly empty callbacks; [kind] selects the behaviour where they differ. */
class ErrorWrapper(
    @JvmField val kind: Int
) : DecodeListener, HlsPlaylistParserFactory, SchemaProvider, CodecList, LoaderFactory, RxAction, RxConsumer, BufferFactory, CacheKeyUpdater, FieldDecoder, FieldFilter, ErrorTransformerHook {

    /**
     * Fixes kind at 24, so apply throws, isApplicable returns false and toString uses the default.
     */
    constructor(storageManager: StorageManager) : this(24) {
        val defaultKey = StorageDefaults.defaultKey
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun accept(value: Any?) {
        // Any value that is not a Throwable fails here with ClassCastException before reaching the
        // hooks.
        val e = value as Throwable
        ErrorHooks.onError(UnhandledErrorException(e))
    }

    /**
     * Only kind 22 decodes anything; it reads the custom purposes consent field from the bit
     * vector.
     */
    public override fun apply(input: Any?): Any? {
        when (kind) {
            22 -> {
                val reader = input as BitVector
                return FieldDefs.PPTC_CUSTOM_PURPOSES_CONSENT.read(reader)
            }
            else -> {
                // The cast still runs first, so a non-BitVector input fails with
                // ClassCastException rather than UnsupportedOperationException.
                input as BitVector
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Matches apply: only kind 22 reports itself applicable, the one kind whose apply does not
     * throw.
     */
    override fun isApplicable(): Boolean {
        return when (kind) {
            22 -> true
            else -> false
        }
    }

    /**
     * index must lie in 0 until getCodecCount(), as the platform list requires.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Empty, so the value adds nothing to the digest and the key is left unchanged.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // Capabilities are ignored; for example ("secure-playback", "video/avc") gives true, while
        // the same feature with "video/hevc" gives false.
        return ("secure-playback" == feature && "video/avc" == mimeType)
    }

    override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    /**
     * Reads the live platform count on each call rather than caching it.
     */
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    /**
     * No definition is ever found by name, so callers always get null.
     */
    override fun get(name: String): Definition? {
        return null
    }

    /**
     * The allocator receives twice count, so 8 asks for 16; count must stay at or below
     * Int.MAX_VALUE / 2 for the product to fit in an Int.
     */
    override fun createBuffer(count: Int): Buffer =  SimpleBuffer().apply {
        setData(Allocator.allocate(count * 2))
    }

    override fun createPlaylistParser(multivariantPlaylist: HlsMultivariantPlaylist, previousPlaylist: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(multivariantPlaylist, previousPlaylist)
    }

    /**
     * With no context, parses against the empty multivariant playlist and with no earlier media
     * playlist to build on.
     */
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null)
    }

    override fun run() {
    }

    override fun teardown() {
    }

    override fun onDecodeComplete(bitmap: Bitmap?, recycler: BitmapRecycler?) {
    }

    /**
     * Asks the factory for a loader from RemoteUrl to InputStream and wraps it, so remote URLs are
     * fetched through that stream loader.
     */
    override fun build(factory: MultiLoaderFactory): ResourceLoader {
        return RemoteUrlStreamLoader(
            factory.create(
                RemoteUrl::class.java,
                InputStream::class.java
            )
        )
    }

    override fun secureDecodersExplicit(): Boolean = false

    /**
     * Passes this instance along so the shared default can call back into it.
     */
    override fun fromJson(name: String, json: JSONObject): Definition {
        return ProviderDefaults.fromJson(this, name, json)
    }

    override fun toString(): String {
        return when (kind) {
            17 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Deletes text around a collapsed selection, widened to cover every [EmojiSpan] it touches.
         * With [inCodePoints] the lengths count code points instead of chars.
         */
        @JvmStatic
        fun deleteSpannedText(connection: InputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            // Negative lengths or a missing editable are refused outright, with nothing deleted.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val min: Int
            val max: Int
            val selectionStart: Int = Selection.getSelectionStart(editable)
            val selectionEnd: Int = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a missing selection or a selected range returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (inCodePoints) {
                // Walk back over beforeLength code points; -1 marks an unpaired surrogate.
                var start = selectionStart
                var remaining = Math.max(beforeLength, 0)
                val length = editable.length
                // A cursor outside 0..length makes the backward walk fail at once.
                if (start in 0..length) {
                    var pendingLow = false
                    while (remaining != 0) {
                        // Steps back one char before reading, so the first char read is the one
                        // just before the cursor.
                        start--
                        if (start < 0) {
                            // Running off the text start clamps to 0 and deletes fewer code
                            // points, unless a low surrogate still waits for its high half.
                            start = if (pendingLow) -1 else 0
                            break
                        }
                        val charAt = editable[start]
                        // The char after this one was a low surrogate, so this one must be its
                        // high half to form a code point.
                        if (pendingLow) {
                            if (!Character.isHighSurrogate(charAt)) {
                                start = -1
                                break
                            }
                            remaining--
                            pendingLow = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remaining--
                        } else if (Character.isHighSurrogate(charAt)) {
                            start = -1
                            break
                        } else {
                            // Example: for "a" plus an emoji in chars 1..2, cursor 3 and one code
                            // point, char 2 sets this flag, char 1 completes it and start ends at
                            // 1.
                            pendingLow = true
                        }
                    }
                } else {
                    start = -1
                }
                // Walk forward over afterLength code points; -1 marks an unpaired surrogate.
                var end = selectionEnd
                var remainingAfter = Math.max(afterLength, 0)
                var endLimit = editable.length
                if (end in 0..endLimit) {
                    var pendingLow = false
                    while (true) {
                        if (remainingAfter == 0) {
                            // endLimit is reused to hold the end found once enough code points
                            // were passed.
                            endLimit = end
                            break
                        }
                        // Reaching the text end keeps endLimit at length, deleting fewer code
                        // points, unless a pair is left open.
                        if (end >= endLimit) {
                            if (pendingLow) {
                                endLimit = -1
                            }
                            break
                        }
                        val charAt = editable[end]
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(charAt)) {
                                endLimit = -1
                                break
                            }
                            remainingAfter--
                            end++
                            pendingLow = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(charAt)) {
                            endLimit = -1
                            break
                        } else {
                            // A high surrogate advances but counts nothing until its low half
                            // follows.
                            end++
                            pendingLow = true
                        }
                    }
                } else {
                    endLimit = -1
                }
                // Any unpaired surrogate on either side aborts the whole call with false.
                if (start == -1 || endLimit == -1) {
                    return false
                }
                min = Math.max(start, 0)
                max = Math.min(endLimit, editable.length)
            } else {
                // Example: cursor 5, before 10, after 2, length 6 gives min 0 and max 6.
                min = Math.max(selectionStart - beforeLength, 0)
                max = Math.min(selectionEnd + afterLength, editable.length)
            }
            val spans: Array<out EmojiSpan>? = editable.getSpans(min, max, EmojiSpan::class.java)
            // With no EmojiSpan in the range this returns false and deletes nothing, even when the
            // range holds text.
            if (spans == null || spans.isEmpty()) {
                return false
            }
            var rangeStart = min
            var rangeEnd = max
            // Grows the range to the union of every span found, so a span over 2..5 with min 3 and
            // max 4 deletes 2..5.
            for (span in spans) {
                val spanStart: Int = editable.getSpanStart(span)
                val spanEnd: Int = editable.getSpanEnd(span)
                rangeStart = Math.min(spanStart, rangeStart)
                rangeEnd = Math.max(spanEnd, rangeEnd)
            }
            val deleteStart = Math.max(rangeStart, 0)
            val deleteEnd: Int = Math.min(rangeEnd, editable.length)
            // The delete sits inside a batch edit so the connection treats it as one change.
            connection.beginBatchEdit()
            editable.delete(deleteStart, deleteEnd)
            connection.endBatchEdit()
            return true
        }
    }
}

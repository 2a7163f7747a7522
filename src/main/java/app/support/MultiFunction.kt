/*
 * Bundles parser, factory, decoder and helper callbacks in one class keyed by kind: 17 builds a
 * KeyedEntry from a name and data pair, 18 returns its input, 22 reads a custom purpose count from
 * a bit vector, and other kinds derive a maximum vendor ID. create likewise gives a PooledResource
 * for kind 10 and a fresh SHA-256 holder otherwise. The companion offers stateless HTTP helpers
 * for stripping response bodies, listing and length-prefix encoding protocol names, and telling
 * hop-by-hop headers apart. The remaining methods work only from their arguments, such as
 * rebuilding named components and recomputing a card's shadow padding.
 */
package app.support

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.cardview.widget.CardView
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.room.OpenHelperCallback

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.components.ComponentRegistrar

import bitmap.ByteBufferMediaDataSource
import bitmap.TimeSource

import bits.RangeDecoder

import cardview.RoundedRectDrawable
import cardview.ShadowMath

import components.ServiceComponent

import config.ConfigSource

import database.OpenHelperConfiguration

import engine.PooledResource

import entry.KeyedEntry

import factory.NamedComponentFactory

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import keys.DigestContainer

import okhttp3.Protocol
import okhttp3.Response

import okio.Buffer

import pool.PoolFactory

import rx.RxFunction

import sqlite.FrameworkOpenHelper

import sqlitesupport.OpenHelper
import sqlitesupport.OpenHelperFactory

import tcf.BitVector
import tcf.FieldDecoder
import tcf.FieldDefs

import value.EntryData

import video.MediaInitializer

import widget.CardViewDelegateImpl

/** Implements several small callbacks; [kind] selects the behaviour where they differ. */
class MultiFunction(
    @JvmField val kind: Int
        ) : ParsingLoadable.Parser<Any>, PoolFactory, OpenHelperFactory, MediaInitializer, RewardItem, RxFunction, TimeSource, FieldDecoder {

    /**
     * Fixes kind at 17, so apply builds a KeyedEntry and create yields a SHA-256 holder.
     */
    constructor(source: ConfigSource) : this(17)

    companion object {
        @JvmField
        var sharedInstance: MultiFunction? = null

        // A null response returns null and a bodyless one is returned as is; otherwise a copy with
        // its body removed.
        @JvmStatic
        fun stripBody(response: Response?): Response? =
            if (response?.body() != null) {
                response.newBuilder().apply {
                    body(null)
                }.build()
            } else {
                response
            }

        /** Returns the names of [protocols], leaving out HTTP/1.0. */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> {
            // okhttp's Protocol.toString gives the wire name, such as http/1.1, and input order is
            // kept.
            return protocols.filter { e -> e != Protocol.HTTP_1_0 }.map { e -> e.toString() }
        }

        /** Encodes the names of [protocols], each preceded by its length. */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Example: [HTTP_1_1] gives the byte 8 followed by the 8 bytes of http/1.1, nine bytes
            // in all.
            return Buffer().apply {
                protocolNames(protocols).forEach { name ->
                    writeByte(name.length)
                    writeUtf8(name)
                }
            }.run { readByteArray(size()) }
        }
        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
        /**
         * Returns true if [name] is an end-to-end HTTP header.
         */
        @JvmStatic
        fun isHopByHopHeader(name: String): Boolean {
            // False for any of these eight names in any letter case, so "keep-alive" gives false
            // and "Content-Type" gives true.
            return !name.equals("Connection", ignoreCase = true) &&
                !name.equals("Keep-Alive", ignoreCase = true) &&
                !name.equals("Proxy-Authenticate", ignoreCase = true) &&
                !name.equals("Proxy-Authorization", ignoreCase = true) &&
                !name.equals("TE", ignoreCase = true) &&
                !name.equals("Trailers", ignoreCase = true) &&
                !name.equals("Transfer-Encoding", ignoreCase = true) &&
                !name.equals("Upgrade", ignoreCase = true)
        }
    }

    /**
     * Only the first line of the stream is read and parsed as an xs:dateTime value in
     * milliseconds.
     */
    @Throws(IOException::class)
    override fun parse(
        uri: Uri,
        stream: InputStream
    ): Any = Util.parseXsDateTime(BufferedReader(InputStreamReader(stream)).readLine())

    override fun apply(input: Any?): Any? = when (kind) {
        17 -> {
            val array = input as Array<*>
            // A name and its data are required, so any other size is rejected before the casts.
            if (array.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got " + array.size)
            }
            val name = array[0] as String
            val data = array[1] as EntryData
            KeyedEntry(name, data)
        }
        18 -> input
        22 -> {
            val reader = input as BitVector
            // The count is read as a long at the field's offset and narrowed to Int.
            reader.readLong(FieldDefs.PPTC_NUM_CUSTOM_PURPOSES.getOffset(reader)).toInt()
        }
        else -> {
            val reader = input as BitVector
            // When the range-encoding bit is clear the maximum vendor ID is stored directly;
            // otherwise it is derived from the ranges.
            if (!reader.readBit(FieldDefs.V1_VENDOR_IS_RANGE_ENCODING.getOffset(reader))) {
                reader.readInt(FieldDefs.V1_VENDOR_MAX_VENDOR_ID.getOffset(reader))
            } else {
                RangeDecoder.maxIdFromRanges(reader, FieldDefs.V1_VENDOR_NUM_ENTRIES.getOffset(reader))
            }
        }
    }

    override fun isApplicable(): Boolean = true
    /**
     * Each call without kind 10 makes a new MessageDigest, so holders never share digest state.
     */
    override fun create(): Any = when (kind) {
        10 -> PooledResource()
        else -> try {
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            // The checked exception is rethrown unchecked, since create cannot declare it.
            throw RuntimeException(e)
        }
    }

    override fun now(): Long = System.currentTimeMillis()

    /**
     * Each configuration field is cast, so a field of another type fails with ClassCastException.
     */
    override fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper = FrameworkOpenHelper(configuration.context as Context, configuration.name as String, configuration.callback as OpenHelperCallback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)

    override fun getAmount(): Int = 1

    override fun getType(): String? = ""

    /**
     * Named components are rebuilt around a NamedComponentFactory with their other fields copied;
     * unnamed ones pass through unchanged, in order.
     */
    fun wrapNamedComponents(registrar: ComponentRegistrar): List<ServiceComponent> {
        val list = ArrayList<ServiceComponent>()
        for (component in registrar.components as List<ServiceComponent>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = NamedComponentFactory(name, current, 0)
                current = ServiceComponent(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        // data must be a ByteBuffer; the retriever then reads media from it through
        // ByteBufferMediaDataSource.
        val buffer = data as ByteBuffer

        return retriever.setDataSource(ByteBufferMediaDataSource(buffer))
    }

    fun setMaxElevation(delegate: CardViewDelegateImpl, maxElevation: Float) {
        val background = delegate.background as RoundedRectDrawable
        val cardView = delegate.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The background is updated and redrawn only when elevation or either inset flag changed,
        // skipping needless bounds recomputation.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the card reserves no room for shadow.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val current = delegate.background as RoundedRectDrawable
            val padding = current.padding
            val radius = current.radius
            // Padding is rounded up to whole pixels, so 3.2 becomes 4, and left and right share
            // one value.
            val horizontal = Math.ceil(ShadowMath.horizontalPadding(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            val vertical = Math.ceil(ShadowMath.verticalPadding(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun toString(): String = when (kind) {
        // Matches apply, where kind 18 returns its input unchanged.
        18 -> "IdentityFunction"
        else -> super.toString()
    }
}

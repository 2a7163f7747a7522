/*
 * Implements many single-method callback interfaces in one class and forwards each call to the
 * object held in delegate, after casting it to the type that method expects. Some interface
 * methods serve several uses: in releaseOutputBuffer, accept, apply and onUserEarnedReward, the
 * integer kind picks the branch, and any kind without its own branch falls to the else case. A
 * caller must pair kind with a delegate of the matching type, because most methods cast delegate
 * unchecked and a mismatch throws ClassCastException only when the callback fires. upload is not
 * an override: it posts a gzipped JSON body over HttpURLConnection and turns the HTTP outcome into
 * a TransportResponse.
 */
package app.callbacks

import android.app.usage.UsageStatsManager
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.Logging
import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.decoder.VideoDecoderOutputBuffer
import androidx.media3.decoder.av1.Gav1Decoder
import androidx.media3.extractor.text.CueEncoder
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleOutputBuffer
import androidx.media3.session.legacy.InAppMessagingLogging

import com.adcolony.sdk.ReviewDialogState
import com.applovin.impl.tl
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.collect.ImmutableList
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.startapp.sdk.internal.ma
import com.startapp.sdk.internal.r7_2
import com.startapp.sdk.internal.y7
import com.yandex.mobile.ads.impl.uj1
import com.yandex.mobile.ads.impl.xk_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.B2
import io.appmetrica.analytics.impl.M5
import io.appmetrica.analytics.impl.d2_2

import database.OpenHelperConfiguration
import sqlite.FrameworkOpenHelper
import sqlitesupport.OpenHelper
import sqlitesupport.OpenHelperFactory

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback whose behaviour is chosen by [kind]; [delegate] is the captured target.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingCallback(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    OpenHelperFactory, nb.ComponentFactory, r.Function, uj1.b_2, xk_2.a_2, r7_2, OnUserEarnedRewardListener,
    com.vungle.ads.internal.ImpressionListener, OnSuccessListener<Any>, va.Consumer, nl.Supplier, FunctionWithThrowable<Any, Any?>,
    e3.TrackInfoFactory, Consumer<Any>, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, ek.v_2, sm.b_2, sm.d_2, nc.DeferredHandler, ActivationBarrierCallback, va.Predicate {

    /**
     * host is dropped; only value is kept, as delegate, with kind fixed at 15, so this object
     * takes the else branch in every kind switch.
     */
    constructor(host: dk.h_2, value: xj.o_2) : this(value, 15)

    /**
     * response must be a Throwable; any other value, or null, fails the cast before ma.a is
     * reached.
     */
    override fun a(response: Any?): Any? {
        return ma.a(delegate as ma, response as Throwable)
    }

    /**
     * Calls get() on the provider once, at handle time, and overwrites whatever the box held
     * before.
     */
    override fun handle(response: nc.Provider) {
        (delegate as boxes.ProviderBox).delegate = response.get()
    }

    override fun onSuccess(info: Any?) {
        com.vungle.ads.internal.platform.AppSetIdReader.b(delegate as com.vungle.ads.internal.platform.AppSetIdReader, info as AppSetIdInfo)
    }

    /**
     * delegate must be DefaultTrackSelector.Parameters. Each entry pairs a track index with its
     * support value in order, so a group of length 3 yields entries for indices 0, 1 and 2 using
     * formatSupport[0..2]. An empty group yields an empty list.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): ImmutableList<*> {
        val parameters = delegate as DefaultTrackSelector.Parameters
        val builder = ImmutableList.builder<e3.ImageTrackInfo>()
        // Adds one entry per track in the group. formatSupport needs at least trackGroup.length
        // elements, or indexing throws.
        for (i in 0 until trackGroup.length) {
            val support = formatSupport[i]
            builder.add(e3.ImageTrackInfo(rendererIndex, trackGroup, i, parameters, support))
        }
        return builder.build()
    }

    override fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper {
        val context = delegate as Context
        val callback = configuration.callback as androidx.room.OpenHelperCallback
        // A null or empty name fails the require below with IllegalArgumentException before any
        // helper is built.
        val databaseName = configuration.name as String?
        require(!(databaseName == null || databaseName.isEmpty())) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        return FrameworkOpenHelper(context, databaseName, callback, true, true)
    }

    override fun create(container: ReviewDialogState): Any? {
        return FirebaseInAppMessagingDisplayRegistrar.a(delegate as FirebaseInAppMessagingDisplayRegistrar, container)
    }

    /**
     * Kind 20 returns a subtitle buffer to the decoder's pool. Every other kind passes the buffer
     * to the AV1 decoder.
     */
    override fun releaseOutputBuffer(event: DecoderOutputBuffer) {
        when (kind) {
            20 -> {
                val buffer: SubtitleOutputBuffer = event as h4.CuesOutputBuffer
                val decoder = delegate as h4.ExoplayerCuesDecoder
                // Clearing before re-adding means a buffer taken from availableOutputBuffers
                // carries no cues from its last use.
                buffer.clear()
                decoder.availableOutputBuffers.add(buffer)
            }

            else -> (delegate as Gav1Decoder).p(event as VideoDecoderOutputBuffer)
        }
    }

    /**
     * kind 18 writes subtitle samples, 19 collects cues, 23 registers analytics trigger names, and
     * any other kind runs test-device detection on a fetched campaign response.
     */
    override fun accept(data: Any) {
        when (kind) {
            18 -> {
                val cues = data as CuesWithTiming
                val output = delegate as g4.SubtitleExtractor
                // Encodes the cues with their duration into a sample stamped with the cue start
                // time.
                val timedCues = g4.Sample(cues.startTimeUs, CueEncoder().encode(cues.cues, cues.durationUs))
                output.samples.add(timedCues)
                // The sample is always kept in samples, but it is written out now only when no
                // start time is set or the cue starts at or after it. For example, with j = 1000,
                // a cue at 500 is stored but not written.
                val startTime = output.j
                // -9223372036854775807L marks an unset start time
                if (startTime == C.TIME_UNSET || cues.startTimeUs >= startTime) {
                    output.writeToOutput(timedCues)
                }
            }

            // Only appends to the caller's builder; building the list is left to its owner.
            19 -> (delegate as ImmutableList.Builder<Any>).add(data as CuesWithTiming)

            23 -> {
                val response = data as FetchEligibleCampaignsResponse
                val client = delegate as ic.AnalyticsEventsManager
                // A set, so an event name shared by several conditions or messages is registered
                // once, and empty names are skipped.
                val triggers = HashSet<String>()
                for (content in response.messagesList) {
                    for (condition in content.triggeringConditionsList) {
                        if (!TextUtils.isEmpty(condition.event.name)) {
                            triggers.add(condition.event.name)
                        }
                    }
                }
                if (triggers.size > 50) {
                    InAppMessagingLogging.F("Too many contextual triggers defined - limiting to 50")
                }
                InAppMessagingLogging.E("Updating contextual triggers for the following analytics events: $triggers")
                // Hands the whole collected set to the analytics events manager in one call.
                client.handle.registerEventNames(triggers)
            }

            else -> {
                val response = data as FetchEligibleCampaignsResponse
                val detector = delegate as ic.TestDeviceHelper
                // Once the device is marked as a test device, this branch does nothing more, not
                // even counting fetches.
                if (!detector.isTestDevice) {
                    val freshInstall = detector.isFreshInstall
                    val settings = detector.sharedPreferencesUtils
                    // Because of short-circuit evaluation, fetchCount advances only while the
                    // fresh-install flag is true. When the increment brings it to 5 (for example,
                    // from 4 to 5), the flag is cleared both in memory and in preferences, so
                    // later fetches stop counting.
                    if (freshInstall && ++detector.fetchCount >= 5) {
                        detector.isFreshInstall = false
                        settings.setBooleanPreference("fresh_install", false)
                    }
                    for (content in response.messagesList) {
                        // The first test campaign found marks the device in memory and in
                        // preferences, then returns, so the remaining messages are not checked.
                        if (content.isTestCampaign) {
                            detector.isTestDevice = true
                            settings.setBooleanPreference("test_device", true)
                            InAppMessagingLogging.F("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
        }
    }

    override fun apply(input: Any): Any? {
        return when (kind) {
            4 -> com.applovin.impl.sdk.ad.b_2.V(delegate as com.applovin.impl.sdk.ad.e_2, input as tl)

            // Kind 13 ignores delegate and returns the input unchanged, cast to d4.s_2.
            13 -> input as d4.s_2

            // Kind 16 needs a LocationReader delegate and a LocationManager input; the else branch
            // needs a d2_2 delegate and a UsageStatsManager input.
            16 -> io.appmetrica.analytics.location.impl.LocationReader.a(
                delegate as io.appmetrica.analytics.location.impl.LocationReader,
                input as LocationManager
            )

            else -> B2.c(delegate as d2_2, input as UsageStatsManager)
        }
    }

    /**
     * Posts the gzipped JSON request; connection failures map to 500 and encoding failures to 400.
     */
    @Throws(IOException::class)
    fun upload(request: Any?): TransportResponse {
        var request = request
        request = request as c9.HttpRequest
        val backend = delegate as c9.CctTransportBackend
        val url = request.url
        // The request URL is logged only when the tag is loggable at INFO.
        val tag = Logging.A("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val conn = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        conn.setConnectTimeout(30000)
        conn.readTimeout = backend.readTimeout
        conn.setDoOutput(true)
        // Redirects are not followed here; 301, 302 and 307 come back to the caller below with the
        // target URL.
        conn.setInstanceFollowRedirects(false)
        conn.requestMethod = "POST"
        conn.setRequestProperty("User-Agent", "datatransport/" + "3.1.9" + " android/")
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request has one.
        if (request.apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", request.apiKey)
        }
        try {
            // The JSON passes through a buffered writer into a gzip stream into the connection.
            // The nested use blocks close gzip first, so its trailer is written before the
            // connection stream closes.
            conn.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOs ->
                    val encoder =
                        backend.dataEncoder
                    val json = request.requestBody
                    val w =
                        BufferedWriter(OutputStreamWriter(gzipOs))
                    // The encoder context is built from the backend encoder's builder, so object
                    // encoders, value encoders, the fallback and the null-skipping setting all
                    // come from that one builder.
                    val enc = tb.JsonValueObjectEncoderContext(
                        w,
                        (encoder.builder as tb.JsonDataEncoderBuilder).objectEncoders,
                        (encoder.builder as tb.JsonDataEncoderBuilder).valueEncoders,
                        (encoder.builder as tb.JsonDataEncoderBuilder).fallbackEncoder,
                        (encoder.builder as tb.JsonDataEncoderBuilder).ignoreNullValues
                    )
                    enc.add(json)
                    // Closing the encoder context and then flushing its writer pushes the buffered
                    // JSON into the gzip stream before the use blocks close it.
                    enc.close()
                    enc.jsonWriter.flush()
                }
            }
        } catch (error1: ConnectException) {
            Logging.p(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                error1
            )
            return TransportResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Logging.p(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return TransportResponse(500, null, 0)
        } catch (exception: rb.EncodingException) {
            Logging.p(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                exception
            )
            return TransportResponse(400, null, 0)
        } catch (exception: IOException) {
            Logging.p(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                exception
            )
            return TransportResponse(400, null, 0)
        }
        // Reading the status code is what sends the request and waits for the server.
        val response = conn.responseCode
        val statusTag = Logging.A("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", response))
        }
        Logging.n(
            "CctTransportBackend",
            "Content-Type: %s",
            conn.getHeaderField("Content-Type")
        )
        Logging.n(
            "CctTransportBackend",
            "Content-Encoding: %s",
            conn.getHeaderField("Content-Encoding")
        )
        // The redirect response carries the Location header as a URL and a wait of 0. A missing
        // header makes URL construction throw MalformedURLException, which propagates as an
        // IOException.
        if (response == 302 || response == 301 || response == 307) {
            val newUrl = conn.getHeaderField("Location")
            return TransportResponse(response, URL(newUrl), 0)
        }
        // Any other non-200 code, for example 404, returns TransportResponse(404, null, 0) without
        // reading the body.
        if (response != 200) {
            return TransportResponse(response, null, 0)
        }
        return conn.inputStream.use { inputStream ->
            val inputStream2: InputStream
            inputStream2 =
                if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            inputStream2.use { decoded ->
                val nextRequestMillis = d9.LogResponse.fromJson(BufferedReader(InputStreamReader(decoded))).nextRequestWaitMillis
                TransportResponse(response, null, nextRequestMillis)
            }
        }
    }

    /**
     * delegate is the event name being matched. ON_FOREGROUND matches any test campaign regardless
     * of its triggers.
     */
    override fun test(content: Any): Boolean {
        content as ThickContent
        val eventName = delegate as String
        if (eventName == "ON_FOREGROUND" && content.isTestCampaign) return true
        for (trigger in content.triggeringConditionsList) {
            // A condition matches if either the string form of its trigger or its analytics event
            // name equals the event name. The first match returns true, and a campaign with no
            // conditions returns false.
            if (trigger.fiamTrigger.toString() == eventName || trigger.event.name == eventName) {
                InAppMessagingLogging.E("The event $eventName is contained in the list of triggers")
                return true
            }
        }
        return false
    }

    override fun get(): Any? {
        // A null delegate passes the nullable cast and is returned as null.
        return delegate as SuppliedValue?
    }

    override fun onImpression(view: View) {
        com.vungle.ads.ImpressionTracker.a(delegate as com.vungle.ads.ImpressionTracker, view)
    }

    override fun a(
        request: uj1,
        code: Int
    ) {
        // Forwards the request and code unchanged, together with the delegate.
        com.monetization.ads.exo.offline.Downloader.b(delegate as com.monetization.ads.exo.offline.Downloader, request, code)
    }

    override fun onWaitFinished() {
        M5.a(delegate as M5)
    }

    override fun a(bytesDownloaded: Long, estimatedFinalBytesToDownload: Long, averageBitrateBitsPerSec: Long) {
        // The three byte and bitrate figures are passed through unchanged.
        com.monetization.ads.exo.offline.DownloadProgress.a(
            delegate as com.monetization.ads.exo.offline.DownloadProgress,
            bytesDownloaded,
            estimatedFinalBytesToDownload,
            averageBitrateBitsPerSec
        )
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Kind 9 needs a y7 delegate; every other kind needs the a_2 module as delegate.
        when (kind) {
            9 -> y7.a(delegate as y7, rewardItem)

            else -> com.wortise.ads.rewarded.modules.a_2.a(
                delegate as com.wortise.ads.rewarded.modules.a_2,
                rewardItem
            )
        }
    }
}

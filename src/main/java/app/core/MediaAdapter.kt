/*
 * Acts as a general-purpose adapter whose four untyped slots (source, target, state, extra) take a
 * different meaning for each role it plays: a per-host-limited call dispatcher, a decoder for
 * palette-based bitmap subtitle blocks, a fallback continuation for a failed auth task, a binder
 * of select options, a banner requester and an image loader. Each role's methods cast the slots to
 * the types they expect. The instance must therefore be built with the constructor or mode that
 * fills the slots that role needs. Calling a method from a different role fails at the first cast.
 */
package app.core

import app.ads.BannerRequestCallback
import app.annotations.ArgumentVisitor
import app.annotations.Stream
import app.auth.AuthContinuation
import app.bindings.BindingLambda
import app.bindings.ValueUpdater
import app.cache.CacheHolder
import app.callbacks.SwitchingCallback
import app.connection.AsyncCall
import app.constants.AnnotationValue
import app.constants.ClassLiteral
import app.coroutines.CoroutineSupport
import app.decoding.Decoder
import app.descriptors.AnnotationDescriptor
import app.errors.ErrorCollector
import app.expressions.ExpressionResolver
import app.factories.KeyedFactory
import app.frames.Frame
import app.imageloading.ImageCallback
import app.imageloading.ImageLoader
import app.imageloading.LoadReference
import app.images.BytesLoadReference
import app.images.EmptyLoadReference
import app.images.ImageLoadTask
import app.internal.NetUtil
import app.io.Sink
import app.linking.RegistryBinding
import app.model.SelectModel
import app.model.SelectOption
import app.providers.ProviderFactory
import app.readers.RegistryView
import app.registry.SharedRegistry
import app.select.SelectionObserver
import app.state.StateCollections
import app.state.StateValue
import app.subtitles.CueParser
import app.subtitles.FrameData
import app.subtitles.FrameGroup
import app.subtitles.Reader
import app.tasks.CompositeCallback
import app.ui.CallableId
import app.ui.NameSegment
import app.util.ParserSupport
import app.verification.VerificationManager
import app.views.SelectView

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.PictureDrawable
import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util

import androidx.appcompat.widget.c4_2

import com.adcolony.sdk.e1_2
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.j3_2
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.jirbo.adcolony.AdColonyAdapter
import com.yandex.mobile.ads.impl.qg2

import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient
import okhttp3.Request

class MediaAdapter : SelectionObserver, ArgumentVisitor, CueParser, Continuation<Any?, Any?>, BannerRequestCallback, ImageLoader {

    /**
     * Stores the given object in extra and a new single-thread scheduled executor in source;
     * target and state stay null.
     */
    constructor(f: j3_2) {
        extra = f
        source = Executors.newSingleThreadScheduledExecutor()

    }

    /**
     * The mode picks a slot layout. Only some modes match methods below: 9 for decodeImageFrames,
     * 10 for the dispatcher methods, 15 for loadImage.
     */
    constructor(mode: Int) {
        when (mode) {
            // Three separate collections from StateCollections.create fill target, state and
            // extra, while source holds the shared StateValue.DEFAULT.
            6 -> {
                val d = StateValue.DEFAULT
                target = StateCollections.create()
                state = StateCollections.create()
                extra = StateCollections.create()
                source = d
            }
            // extra is left null here; decodeImageFrames creates an Inflater in it only when
            // compressed input first appears.
            9 -> {
                source = ParsableByteArray()
                target = ParsableByteArray()
                state = Decoder()
            }
            // target is the ready queue read by promoteAndExecuteCalls, state the running queue
            // capped at 64, and extra a further queue counted by runningCallsCount. source stays
            // null, so getExecutorService builds its pool on first use.
            10 -> {
                target = ArrayDeque<Any?>()
                state = ArrayDeque<Any?>()
                extra = ArrayDeque<Any?>()
            }
            // loadImage reads source as the HTTP client, target as the coroutine scope and extra
            // as the drawable cache; state is not read by any method shown.
            15 -> {
                val builder = OkHttpClient.Builder()
                source = builder.build()
                target = CoroutineSupport.createScope()
                state = e1_2()
                extra = CacheHolder(27)
            }
            else -> {
                // One registry instance is shared, so source, the view in target and the binding
                // in extra all see the same registry.
                val registry = SharedRegistry()
                source = registry
                target = RegistryView(registry)
                state = KeyedFactory(18)
                extra = RegistryBinding(source as SharedRegistry, 24)
            }
        }
    }

    /**
     * All slots stay null. Only getDispatcher and getExecutorService fill a slot lazily; every
     * other method fails its first cast until the slots are assigned.
     */
    constructor() {
    }

    /**
     * The caller must pass values in the slot order the intended role casts them to.
     */
    constructor(source: Any?, target: Any?, state: Any?, extra: Any?) {
        this.source = source
        this.target = target
        this.state = state
        this.extra = extra
    }
    /**
     * Public and untyped. Each role reuses the four slots for its own types, so a value written by
     * one role is read by another only if the layouts match.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * The whole array, the reader and the callback go to ParserSupport with this adapter as the
     * parser.
     */
    override fun decodeBytes(data: ByteArray, reader: Reader, callback: SwitchingCallback) {
        ParserSupport.parseWith(this, data, reader, callback)
    }

    /**
     * Only data and length reach ParserSupport; offset is not passed on.
     */
    override fun createFrame(offset: Int, length: Int, data: ByteArray): FrameData {
        return ParserSupport.parseToFrameData(this, data, length)
    }

    /**
     * Array, enum, annotation, class-literal and plain values are all forwarded to the object in
     * source, which must be a c4_2.
     */
    override fun visitArray(name: NameSegment): Stream = (this.source as c4_2).N(name)

    override fun visitEnum(name: NameSegment, enumClassId: CallableId, enumEntryName: NameSegment) = (this.source as c4_2).y(name, enumClassId, enumEntryName)

    /**
     * Reports SVG support unconditionally; loadImage looks up cached results as PictureDrawable.
     */
    override fun hasSvgSupport() = true

    /**
     * Creates the registry on first call and keeps it in source, so later calls return the same
     * instance.
     */
    fun getDispatcher(): SharedRegistry {
        if (source == null) {
            this.source = SharedRegistry()
        }

        return this.source as SharedRegistry
    }

    /**
     * First calls k on target. It then wraps the last descriptor in extra as an AnnotationValue
     * and appends it to the list held by the CompositeCallback in state. An empty extra list makes
     * last() throw NoSuchElementException.
     */
    override fun visitEnd() {
        (target as c4_2).k()
        ((state as CompositeCallback).source as ArrayList<Any>).add(AnnotationValue((extra as ArrayList<*>).last() as AnnotationDescriptor))
    }

    override fun visitAnnotation(classId: CallableId, name: NameSegment?) = (source as c4_2).p(classId, name)

    override fun visitClassLiteral(name: NameSegment, value: ClassLiteral) = (source as c4_2).B(name, value)

    override fun visit(name: NameSegment, value: Any?) = (source as c4_2).l(name, value)

    /**
     * The per-host counter is decremented before removal, so the promotion pass that finishCall
     * triggers already sees the freed host slot.
     */
    fun releaseCall(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        finishCall(this.state as ArrayDeque<Any?>, call)
    }
    /**
     * Removal happens under the adapter's lock, and releasing a call twice throws AssertionError.
     * Promotion runs after the lock is released because it takes the lock itself and submits work
     * outside it.
     */
    fun finishCall(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this@MediaAdapter) {
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
       promoteAndExecuteCalls()
    }

    /**
     * Counts the running queue in state plus the queue in extra; the ready queue in target is not
     * included.
     */
    @Synchronized
    fun runningCallsCount(): Int {
        return (state as ArrayDeque<*>).size + (extra as ArrayDeque<*>).size
    }
    /**
     * Works in two phases: under the lock, calls move from the ready queue to the running queue,
     * and after the lock is released they are submitted to the executor, so a slow or rejecting
     * executor never runs while the lock is held.
     */
    fun promoteAndExecuteCalls() {
        val executableCalls = mutableListOf<AsyncCall>()
        synchronized(this) {
            val i = (target as ArrayDeque<*>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next() as AsyncCall

                // Hitting 64 running calls stops the scan entirely; every remaining call stays in
                // the ready queue for a later pass.
                if ((state as ArrayDeque<*>).size >= 64) break // Max capacity.

                // A call whose host already has 5 running calls is skipped but stays queued, while
                // later calls for other hosts can still be promoted. For example, a sixth call to
                // one host waits while a first call to another host starts.
                if (asyncCall.callsPerHost.get() < 5) {
                    i.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (state as ArrayDeque<Any>).add(asyncCall)
                }
            }
            runningCallsCount()
        }

        // Each promoted call is submitted separately, so one rejection does not stop the rest of
        // the batch.
        for (i in 0 until executableCalls.size) {
            val asyncCall = executableCalls[i]
            val executorService = getExecutorService()
            val call = asyncCall.call
            var success = false
            try {
                executorService.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                // A rejection is reported as an InterruptedIOException with the rejection as its
                // cause, through both the call and its response callback.
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.noteFailure(ioException)
                asyncCall.responseCallback.onFailure(call, ioException)
            } finally {
                // A call that did not reach the executor is released again.
                if (!success) {
                    // Release goes through the client's dispatcher, which undoes the per-host
                    // increment, removes the call from the running queue and runs another
                    // promotion pass.
                    call.client.dispatcher.releaseCall(asyncCall)
                }
            }
        }
    }
    @Synchronized
    fun getExecutorService(): ExecutorService {
        if (source == null) {

            // Zero core threads, no effective thread limit and a 60-second idle timeout. With a
            // SynchronousQueue every task is handed straight to a thread, and a new thread is
            // created when none is idle. Threads come from qg2 with the client name plus "
            // Dispatcher".
            this.source = ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue<Runnable>(),
                    qg2(NetUtil.clientName + " Dispatcher", false, 1)
            )
        }

        return this.source as ThreadPoolExecutor
    }
    /**
     * Slot layout here: source is the action, target the auth instance, state the payload string
     * and extra the fallback continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        val action = source as RecaptchaAction
        val auth = target as FirebaseAuth
        val payload = this.state as String
        val fallbackContinuation = extra as AuthContinuation
        return if (task.isSuccessful) {
            // A successful task's result is wrapped in a new completed task.
            Tasks.forResult(task.result)
        } else {
            // A failed task with no exception makes checkNotNull throw instead of returning a
            // task.
            val exception = Preconditions.checkNotNull(task.exception)
            // Only exceptions for which zzach.zzc returns true take the fallback path; any other
            // is logged and returned as a failed task.
            if (zzach.zzc(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action $action")
                }

                // When g() yields null, a VerificationManager is built with a fresh cache and
                // assigned to j_3 under the auth object's lock before g() is read again.
                if (auth.g() == null) {
                    val app = auth.a
                    val providerFactory = ProviderFactory()
                    val manager = VerificationManager(5)
                    manager.cache = HashMap()
                    manager.app = app
                    manager.auth = auth
                    manager.providerFactory = providerFactory
                    synchronized(auth) {
                        auth.j_3 = manager
                    }
                }
                val verifier = auth.g()
                // The verification task is chained first through the fallback continuation and
                // then through a CompositeCallback holding the payload, verifier, action and
                // continuation; the final chained task is returned.
                val verificationTask = verifier.verify(payload, false, action)
                val chained = CompositeCallback(payload, verifier, action, fallbackContinuation)
                verificationTask.continueWithTask(fallbackContinuation).continueWithTask(chained)
            } else {
                Log.e("RecaptchaCallWrapper", "Initial task failed for action $action" + "with exception - " + exception.message)
                Tasks.forException<Any>(exception)
            }
        }
    }

    override fun decodeImageFrames(data: ByteArray, offset: Int, length: Int, reader: Reader, sink: Sink) {
        val input = source as ParsableByteArray

        // The limit is set before the position so that only the slice from offset to offset plus
        // length is parsed.
        input.reset(data, offset + length)
        input.setPosition(offset)

        // Compressed input is inflated before parsing.
        if (input.bytesLeft() > 0 && input.peekUnsignedByte() == 0x78) {
            // The Inflater is created once and kept in extra for reuse on later calls. If
            // maybeInflate returns false, the original bytes are parsed as they are.
            if (extra == null) {
                extra = Inflater()
            }

            val decompressedBuffer = target as ParsableByteArray
            if (Util.maybeInflate(input, decompressedBuffer, extra as Inflater)) {
                input.reset(decompressedBuffer.data, decompressedBuffer.limit())

            }
        }

        // Decoder state is cleared before parsing, so a display set left unfinished by an earlier
        // call never leaks into this one.
        val decoder = state as Decoder
        decoder.planeWidth = 0
        decoder.planeHeight = 0
        decoder.bitmapX = 0
        decoder.bitmapY = 0
        decoder.bitmapWidth = 0
        decoder.bitmapHeight = 0
        decoder.buffer.reset(0)
        decoder.flag = false

        val frames = mutableListOf<Frame>()

        // Each block is a one-byte type and a two-byte length. For example, the bytes 0x16 0x00
        // 0x13 give type 0x16 with 19 bytes of body after the header.
        while (input.bytesLeft() >= 3) {
            val lastPosition = input.limit()
            val blockType = input.readUnsignedByte()
            val blockLength = input.readUnsignedShort()
            val nextPosition = input.position + blockLength

            var currentFrame: Frame? = null

            // A block whose length runs past the limit moves the position to the limit, which ends
            // the loop.
            if (nextPosition > lastPosition) {
                input.setPosition(lastPosition)
            } else {
                val palette = decoder.palette
                when (blockType) {
                    // A frame is produced only when plane size, bitmap size and palette are all
                    // set and the bitmap buffer is completely filled. Decoder state is reset
                    // afterwards whether or not a frame was built.
                    0x80 -> {
                        if (decoder.planeWidth != 0 && decoder.planeHeight != 0) {
                            if (decoder.bitmapWidth != 0 && decoder.bitmapHeight != 0) {
                                val bitmapBuffer = decoder.buffer
                                val len = bitmapBuffer.limit()
                                if (len != 0 && bitmapBuffer.position == len) {
                                    if (decoder.flag) {
                                        bitmapBuffer.setPosition(0)
                                        val pixels = IntArray(decoder.bitmapWidth * decoder.bitmapHeight)
                                        var pixelIndex = 0

                                        // Run-length encoded palette indices.
                                        while (pixelIndex < pixels.size) {
                                            val colorIndex = bitmapBuffer.readUnsignedByte()
                                            if (colorIndex != 0) {
                                                pixels[pixelIndex] = palette[colorIndex]
                                                pixelIndex++
                                            } else {
                                                // After a zero byte, a zero header adds no pixels.
                                                // Header 0x83 gives a run of 3 pixels in a colour
                                                // read from the next byte. Header 0x45 followed by
                                                // 0x10 gives (5 shl 8) or 16 = 1296 pixels of
                                                // palette entry 0.
                                                val runHeader = bitmapBuffer.readUnsignedByte()
                                                if (runHeader != 0) {
                                                    val runLength =
                                                        if (0 == runHeader and 64) runHeader and 63 else (runHeader and 63 shl 8) or bitmapBuffer.readUnsignedByte()
                                                    val runColorIndex = if (runHeader and 128 == 0) 0 else bitmapBuffer.readUnsignedByte()
                                                    Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, palette[runColorIndex])
                                                    pixelIndex += runLength
                                                }
                                            }
                                        }

                                        val bitmap = Bitmap.createBitmap(
                                            pixels,
                                            decoder.bitmapWidth,
                                            decoder.bitmapHeight,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        // Position and size are fractions of the plane; for
                                        // example, bitmapX 480 on a planeWidth of 1920 gives 0.25.
                                        val x = decoder.bitmapX.toFloat() / decoder.planeWidth
                                        val y = decoder.bitmapY.toFloat() / decoder.planeHeight

                                        currentFrame = Frame(
                                            null, null, null, bitmap, y, Cue.LINE_TYPE_FRACTION, Cue.ANCHOR_TYPE_START, x, Cue.ANCHOR_TYPE_START, Cue.TYPE_UNSET,
                                            Cue.DIMEN_UNSET,
                                            decoder.bitmapWidth.toFloat() / decoder.planeWidth,
                                            decoder.bitmapHeight.toFloat() / decoder.planeHeight,
                                            false, Color.BLACK, Cue.TYPE_UNSET, 0.0f
                                        )
                                    }
                                }
                            }
                        }

                        // This reset runs after every 0x80 block, so each display set starts from
                        // empty state.
                        decoder.planeWidth = 0
                        decoder.planeHeight = 0
                        decoder.bitmapX = 0
                        decoder.bitmapY = 0
                        decoder.bitmapWidth = 0
                        decoder.bitmapHeight = 0
                        decoder.buffer.reset(0)
                        decoder.flag = false
                    }

                    0x14 -> {
                        // Two leading bytes are followed by 5-byte entries; for example, length 12
                        // passes the check and yields 12 / 5 = 2 entries.
                        if (blockLength % 5 == 2) {
                            input.skipBytes(2)
                            // Any index not listed in this block stays 0, which is fully
                            // transparent in ARGB.
                            Arrays.fill(palette, 0)

                            val entryCount = blockLength / 5
                            var j = 0

                            // YCbCr palette entries converted to ARGB.
                            while (j < entryCount) {
                                val index = input.readUnsignedByte()
                                val y = input.readUnsignedByte().toDouble()
                                val cr = (input.readUnsignedByte() - 128).toDouble()
                                val cb = (input.readUnsignedByte() - 128).toDouble()
                                val a = input.readUnsignedByte()

                                val yToR = 1.402
                                val yToGs = 0.34414
                                val yToGt = 0.71414
                                val yToB = 1.772

                                // Example: y 128, both chroma bytes 128 (so cr and cb are 0),
                                // alpha 255 gives r = g = input = 128, stored as 0xFF808080.
                                val r = Util.constrainValue((y + yToR * cr).toInt(), 0, 255)
                                val g = Util.constrainValue((y - yToGs * cb - yToGt * cr).toInt(), 0, 255)
                                val bVal = Util.constrainValue((y + yToB * cb).toInt(), 0, 255)

                                // Alpha goes in the top byte, then red, green and blue.
                                palette[index] = a shl 24 or (r shl 16) or (g shl 8) or bVal

                                j++
                            }

                            // Marks the palette as loaded, which the 0x80 handler requires before
                            // it builds a bitmap.
                            decoder.flag = true
                        }
                    }

                    0x16 -> {
                        // The 19 bytes cover plane width and height (4 bytes), 11 skipped bytes
                        // and bitmap x and y (4 bytes).
                        if (blockLength >= 19) {
                            decoder.planeWidth = input.readUnsignedShort()
                            decoder.planeHeight = input.readUnsignedShort()
                            input.skipBytes(11)
                            decoder.bitmapX = input.readUnsignedShort()
                            decoder.bitmapY = input.readUnsignedShort()
                        }
                    }

                    // A flags byte follows 3 skipped bytes. With bit 128 set, the block starts a
                    // bitmap: a 3-byte total size that includes the 4 bytes of width and height,
                    // so the buffer is sized totalSize minus 4 and the data left is blockLength
                    // minus 11. Without the bit, the data is appended to the existing buffer.
                    0x15 -> {
                        if (blockLength >= 4) {
                            input.skipBytes(3)
                            var dataLength = blockLength - 4
                            var shouldSkip = false

                            if (input.readUnsignedByte() and 128 != 0) {
                                if (dataLength < 7) {
                                    shouldSkip = true
                                } else {
                                    val totalSize = input.readUnsignedInt24()
                                    if (totalSize < 4) {
                                        shouldSkip = true
                                    } else {
                                        decoder.bitmapWidth = input.readUnsignedShort()
                                        decoder.bitmapHeight = input.readUnsignedShort()
                                        decoder.buffer.reset(totalSize - 4)
                                        dataLength = blockLength - 11
                                    }
                                }
                            }

                            if (!shouldSkip) {
                                val bitmapBuffer = decoder.buffer
                                val position = bitmapBuffer.position
                                val size = bitmapBuffer.limit()

                                if (position < size && dataLength > 0) {
                                    // The copy is limited to the space left in the buffer. For
                                    // example, a buffer of 100 holding 90 bytes takes only 10 of
                                    // 30 offered bytes; the rest is skipped by the jump to
                                    // nextPosition.
                                    val copyLength = minOf(dataLength, size - position)
                                    input.readBytes(bitmapBuffer.data, position, copyLength)
                                    bitmapBuffer.setPosition(position + copyLength)
                                }
                            }
                        }
                    }
                }

                // The position always jumps to the block end, so unknown block types and any bytes
                // a handler did not read are skipped.
                input.setPosition(nextPosition)
            }


            if (currentFrame != null) {
                frames.add(currentFrame)
            }
        }
        // All frames from this call are delivered as one group with unset times; the list is empty
        // when no 0x80 block completed a bitmap.
        sink.accept(FrameGroup(frames, C.TIME_UNSET, C.TIME_UNSET))
    }

    override fun setValueUpdater2(m: ValueUpdater) {
        (target as SelectView).setValueUpdater(m)
    }
    /**
     * Options from source are filtered lazily with the resolver and the given value, so at most
     * two matches are evaluated. No match records an error and shows empty text. Several matches
     * record an error and use the first. An option without text shows its value instead.
     */
    override fun setSelectedOptionText(text: Any?) {
        val s = text as String

        val resolver = extra as ExpressionResolver
        val options = (source as SelectModel).options.asSequence().filter(BindingLambda(5, resolver, s))
        val iterator = options.iterator()
        val hasNext = iterator.hasNext()

        val invalidSelectionHandler = state as ErrorCollector
        val sequence: CharSequence
        if (!hasNext) {
            invalidSelectionHandler.errors.add(Throwable("No option found with value = \"$s\""))
            invalidSelectionHandler.notifyChanged()
            sequence = ""
        } else {
            val option = iterator.next() as SelectOption
            if (iterator.hasNext()) {
                invalidSelectionHandler.errors.add(Throwable("Multiple options found with value = \"$s\", selecting first one"))
                invalidSelectionHandler.notifyChanged()
            }
            val textExpression = option.text
            sequence = (textExpression ?: option.value).evaluate(resolver) as CharSequence
        }

        (target as SelectView).setText(sequence)

    }
    override fun requestBanner() {
        // The size in source is logged and passed on with the string in target and the adapter's
        // banner listener.
        val adapter = extra as AdColonyAdapter
        val adColonyAdSize = source as AdColonyAdSize

        Log.d(
            AdColonyMediationAdapter.TAG, String.format(
                Locale.US, "Requesting banner with ad size: %dx%d",
                adColonyAdSize.width, adColonyAdSize.height
            )
        )
        val listener = adapter.bannerListener
        AdColony.requestAdView(target as String, listener, adColonyAdSize, null)
    }
    /**
     * The failure is logged and forwarded to the MediationBannerListener in state, with the
     * adapter from extra as its source.
     */
    override fun onBannerFailed(adRequestError: AdError) {
        Log.w(AdColonyMediationAdapter.TAG, adRequestError.message)

        (state as MediationBannerListener).onAdFailedToLoad(
            extra as AdColonyAdapter,
            adRequestError
        )
    }

    override fun getProtocolVersion(): Int {
        return 2
    }

    override fun reset() {
    }

    /**
     * No request is made here; the returned BytesLoadReference receives this adapter, the URL and
     * the callback.
     */
    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return BytesLoadReference(this, imageUrl, callback)
    }

    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        val requestBuilder = Request.Builder()
        requestBuilder.url(imageUrl)
        val request = requestBuilder.build()
        // The call is built before the cache check; on a cache hit it is never run, and the
        // callback fires synchronously with an empty reference returned.
        val call = (source as OkHttpClient).newCall(request)
        val cache = extra as CacheHolder
        val drawable = (cache.drawables as WeakHashMap<Any?, Any?>)[imageUrl] as PictureDrawable?
        if (drawable != null) {
            callback.onPictureLoaded(drawable)
            return EmptyLoadReference()
        }

        // The task runs on the scope in target, and cancelling the returned reference cancels the
        // HTTP call.
        val task = ImageLoadTask(callback, this, imageUrl, call, null)
        CoroutineSupport.launch(target as CoroutineScope, null, 0, task, 3)
        return LoadReference { call.cancel() }
    }
}

/*
 * Gathers many unrelated roles into one class. Each constructor fills kind, first and second with
 * the collaborators of one role, and the methods cast first and second back to the types that role
 * stored. The roles are annotation loading from protobuf extensions, a two-level serializer cache,
 * media-source event forwarding, WebVTT parsing, codec adapter creation, Room preference queries,
 * work token bookkeeping, billing logging, image URL rewriting, HTTP header setting and disk-cache
 * key hashing. Only onComplete branches on the kind field, so callers must use only the methods
 * that match the constructor they chose; a mismatched call fails at a cast wherever the stored
 * type differs. The only shared state is these two mutable fields, and the token and cache roles
 * guard them with synchronized blocks on first or on the object it holds.
 */
package app.core

import app.callbacks.LoadErrorTask
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import app.callbacks.MediaSourceEventListener
import app.callbacks.SwitchingCallback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodec
import android.net.Uri
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.Pair

import androidx.appcompat.app.t0_2
import androidx.fragment.app.FragmentActivity
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.work.impl.WorkDatabase_Impl

import attributes.AttributeKey
import attributes.Attributes

import binaryclasses.BinaryClass

import bitmap.BitmapPool

import cache.ParametrizedCacheEntry
import cache.ParametrizedSerializerCache
import cache.TypeWrapper

import calls.Call
import calls.CallAdapter
import calls.ExecutorCallbackCall

import cct.CctDestination

import naming.ClassId

import codec.AsynchronousCodecAdapter
import codec.LoadableParser

import com.android.billingclient.api.g0_2
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjh
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzkc
import com.google.android.gms.internal.play_billing.zzkm
import com.google.android.gms.internal.play_billing.zzks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.GenericIdpActivity
import com.yandex.mobile.ads.impl.jz

import common.FormatBuilder
import androidx.media3.common.MimeTypes
import androidx.media3.common.ParserException

import compat.MultiAdapter

import components.ClassDataProvider

import crypto.CryptoPatterns

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import datasource.Holder

import decode.DecodeCallbacks
import decode.RecyclableBufferedInputStream

import defaults.SubtitleParserDefaults

import descriptors.SourceElement

import deserialization.AnnotationAndConstantLoader
import deserialization.ClassContainer
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialization.ProtoContainer

import divimages.DivImageLoader
import divimages.ImageDownloadCallback
import divimages.LoadReference

import encoding.Encoding

import engine.SourceGenerator

import enums.EnumOrdinals

import exoplayer.HandlerThreadSupplier
import exoplayer.LoadEventTask
import exoplayer.MediaLoadDataTask
import exoplayer.MediaSourceHolder
import exoplayer.MediaSourceList

import extensions.BaseProtocol

import extractor.ExtractorOutput
import extractor.TrackOutput

import factories.DefaultPlaylistParserFactory
import factories.PoolFactory

import fetch.DataCallback

import finders.KotlinClassFinders

import glideutil.ExceptionCatchingStream
import glideutil.Hex
import glideutil.LruCache

import hls.HlsParserFactory
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParser

import http.HeadersBuilder

import ids.TrackIdGenerator

import imageloading.ImageLoaderAdapter

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor


import lambdas.LambdaTransformer

import load.FormatWriter
import load.Key

import mappers.AssetImageMapper

import mediacodec.AsyncBufferEnqueuer
import codec.BufferEnqueuer
import mediacodec.CodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

import builtins.ModuleDescriptor

import nameresolution.NameResolver

import notfound.NotFoundClasses

import pools.FactoryPools

import proto.ProtoAnnotation
import proto.ProtoConstructor
import proto.ProtoEnumEntry
import proto.ProtoFunction
import proto.ProtoProperty
import proto.ProtoType
import proto.ProtoTypeParameter
import proto.ProtoValue
import proto.ProtoValueParameter

import protobuf.MessageLite

import protocol.SerializerProtocol

import protoutil.ProtoBufUtil

import reflect.ReflectClassUtil

import kotlin.reflect.KClass
import kotlin.reflect.KType

import results.ResultBox

import kotlinx.serialization.KSerializer

import com.google.common.base.Ascii

import subtitle.LegacySubtitle
import subtitle.OutputOptions
import subtitle.SubtitleParser

import subtitles.SubtitleOutputs

import tabs.CustomTabsBuilder

import tasks.TaskTracker

import com.google.common.base.Charsets

import tokens.StartStopToken

import transport.TransportRuntime

import types.KotlinType

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ColorParser
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming

import validation.ValueValidator

import values.ValueHolder

import webvtt.CssParser
import webvtt.CssStyle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import webvtt.WebvttCueParser
import androidx.media3.extractor.text.webvtt.WebvttParserUtil

import modelload.LoadData

/**
 * The class implements every interface at once, but an instance serves only the interfaces its
 * constructor prepared collaborators for; its other overrides still compile and fail at runtime if
 * called.
 */
@Suppress("UNCHECKED_CAST")
class Dispatcher : ValueValidator, ClassDataFinder, g0_2, DataSource.Factory, AnnotationAndConstantLoader,
    ParametrizedSerializerCache, MediaSourceEventListener, ValueHolder,
    CallAdapter,
    OnCompleteListener<Any?>, DivImageLoader, SubtitleParser, DataCallback, HlsParserFactory,
    CodecAdapterFactory, DecodeCallbacks {

    /**
     * Set once by a constructor and never changed afterwards; onComplete reads it to choose
     * between the sign-in branch (18) and the task-tracker branch.
     */
    @JvmField
    val kind: Int

    /**
     * Primary collaborator of the current role, such as the WorkDatabase_Impl for the Room queries
     * or the ByteArrayOutputStream for encode; each method casts it to the type its constructor
     * stored.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary collaborator; several constructors leave it null, and build, setAttribute, adapt
     * and getOrCreate treat null as "not created yet" or "absent" rather than as an error.
     */
    @JvmField
    var second: Any? = null

    /**
     * Records kind only; marker just selects this overload and is ignored, so first and second
     * start null until assigned through the public fields.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * General two-value form for roles whose collaborators are built by the caller, for example a
     * MediaSourceHolder in first with a MediaSourceList in second for the media-source callbacks,
     * or an activity and an id for onComplete with kind 18.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Leaves second null, which adapt reads as "no executor"; with a Type in first this suits
     * responseType and adapt.
     */
    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
    }

    /**
     * Same result as the three-argument form with the arguments in another order; marker is
     * ignored.
     */
    constructor(second: Any?, marker: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Prepares the billing-log role: clientInfo goes to first and is attached to every record by
     * logFailure, logSuccess and logEvent. The t0_2 in second gets in its d field a transport
     * obtained from TransportRuntime under the name "PLAY_BILLING_LIBRARY" with proto encoding.
     */
    constructor(context: Context, clientInfo: zzkc) {
        kind = 6
        val logger = t0_2(
            5,
            false
        )
        try {
            TransportRuntime.initialize(context)
            logger.d = TransportRuntime.getInstance().newFactory(CctDestination.LEGACY)
                .getTransport(
                    "PLAY_BILLING_LIBRARY",
                    Encoding("proto"),
                    LambdaTransformer(11)
                )
        } catch (throwable: Throwable) {
            // Any throwable from initialization or transport lookup ends up here, so construction
            // itself never fails; c is set to true and the same t0_2 is still stored in second.
            logger.c = true
        }
        second = logger
        first = clientInfo
    }

    /**
     * Captures the thread that runs this constructor, so second names the creating thread and not
     * any later caller.
     */
    constructor(first: Any?) {
        kind = 9
        this.first = first
        second = Thread.currentThread()
    }

    /**
     * Wraps the supplied jz in an ImageLoaderAdapter and installs a one-element list with an
     * AssetImageMapper; loadImage and loadImageBytes pass every URL through mapImageUrl before it
     * reaches the adapter.
     */
    constructor(providedImageLoader: jz) {
        kind = 19
        first = ImageLoaderAdapter(providedImageLoader)
        second = listOf(AssetImageMapper())
    }

    /**
     * Preference store: first is the database used for queries and transactions by getLongValue
     * and insertPreference, and second is an insert adapter built on the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = PreferenceInsertAdapter(database, 1)
    }

    /**
     * Annotation-loader role: first is the SerializerProtocol whose extensions name the annotation
     * lists, and second is the AnnotationDeserializer, built from module and notFoundClasses, that
     * turns each ProtoAnnotation into a result.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses?, protocol: SerializerProtocol) {
        kind = 4
        first = protocol
        second = AnnotationDeserializer(module, notFoundClasses)
    }

    /**
     * Builds a fresh pair of collaborators chosen by kind; marker only selects this overload. Kind
     * 5 and every kind not listed get a LinkedHashMap in second with a lock object in first, which
     * is the shape tokenFor, remove, removeAll and contains expect. Kind 21 prepares the WebVTT
     * parser state, 26 the safe-key cache and digest pool, and 28 the streams for encode.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            5 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            7 -> {
                val one: Int = 1
                first = one
                second = one
            }
            21 -> {
                first = ParsableByteArray()
                second = CssParser()
            }
            26 -> {
                // The LruCache backs getSafeKey's memo of computed keys, and the thread-safe pool
                // of 10 lends digest containers to calculateHexStringDigest.
                first = LruCache(1000L)
                second = FactoryPools.threadSafe(10, PoolFactory(12))
            }
            28 -> {
                // The data stream writes straight into this buffer, whose initial capacity is 512
                // bytes, so encode can reset the buffer and read it back without reopening either
                // stream.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            else -> {
                // A plain object that serves as the monitor the token methods lock before touching
                // the map in second.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * One TrackOutput slot per format, null until createTracks fills it; formats and slots share
     * their indexes.
     */
    constructor(formats: List<*>) {
        kind = 22
        first = formats
        second = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Two HandlerThreadSupplier objects for the same track type: createAdapter takes the adapter's
     * thread from first and, on the AsyncBufferEnqueuer path, the enqueuer's thread from second.
     */
    constructor(trackType: Int) {
        kind = 27
        val callbackThreadSupplier = HandlerThreadSupplier(trackType, 2)
        val queueingThreadSupplier = HandlerThreadSupplier(trackType, 3)
        first = callbackThreadSupplier
        second = queueingThreadSupplier
    }

    /**
     * Keeps the application context rather than the activity, so this factory does not hold a
     * reference to the activity; createDataSource pairs this context with a new HTTP source from
     * the factory in second.
     */
    constructor(activity: FragmentActivity) {
        kind = 10
        val httpFactory = DefaultHttpDataSource.Factory()
        first = activity.applicationContext
        second = httpFactory
    }

    /**
     * Serializer-cache role: first computes a serializer for a class and its type arguments, and
     * second maps each Java class to a ParametrizedCacheEntry that get fills lazily.
     */
    constructor(factory: (KClass<*>, List<KType>) -> KSerializer<*>?) {
        kind = 13
        first = factory
        second = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Keeps the codec crypto info together with a new pattern object from CryptoPatterns.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 11
        first = cryptoInfo
        second = CryptoPatterns.newPattern()
    }

    /**
     * Lazy-value role: second stays null until getOrCreate first runs this initializer.
     */
    constructor(initializer: () -> Any?) {
        kind = 20
        first = initializer
    }

    /**
     * Checks membership while holding the lock in first, the same lock that tokenFor, remove and
     * removeAll hold around their changes to the map.
     */
    fun contains(id: WorkId): Boolean {
        synchronized(first!!) {
            return (second as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    override fun getCueReplacementBehavior(): Int {
        return 1
    }

    override fun reset() {
    }

    /**
     * Merges the pending IdentityHashMap from setAttribute with the Attributes in first: keys
     * already in the pending map keep their new values and only keys it lacks are copied from
     * first. Example: first holds {A=1, B=2} and pending holds {B=9}; the result holds {A=1, B=9}.
     * Keys match by identity, so two equal but distinct key objects both survive.
     */
    fun build(): Attributes {
        val newData = second as IdentityHashMap<AttributeKey, Any?>?
        if (newData != null) {
            for ((key, value) in ((first as Attributes).data as Map<AttributeKey, Any?>).entries) {
                if (!newData.containsKey(key)) {
                    newData[key] = value
                }
            }
            // The merged map replaces first and second is cleared, so calling build again without
            // another setAttribute returns the same Attributes object.
            first = Attributes(newData)
            second = null
        }
        return first as Attributes
    }

    /**
     * Returns first with no cast, so it works whatever the role.
     */
    override fun getValue(): Any? {
        return first
    }

    /**
     * Delegates to the predicate stored in second; an exception thrown by the predicate reaches
     * the caller unchanged.
     */
    override fun isValid(value: Any): Boolean {
        return (second as (Any) -> Boolean).invoke(value)
    }

    /**
     * Looks up the binary class through the finder in first, with NO_SOURCE as the source element.
     * A miss returns null before the provider in second is touched; a hit is turned into ClassData
     * by that provider.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val provider = second as ClassDataProvider
        val source = SourceElement.NO_SOURCE
        val binaryClass = KotlinClassFinders.findKotlinClass(
            first as MultiAdapter,
            classId,
            source
        ) ?: return null
        ReflectClassUtil.getClassId(binaryClass.jClass).equals(classId)
        return provider.createClassData(binaryClass)
    }

    override fun responseType(): Type {
        return first as Type
    }

    /**
     * Reads the typeParameterAnnotation extension named by the protocol in first. A missing list
     * counts as empty, so a parameter without annotations yields an empty list rather than null;
     * each element is cast to ProtoAnnotation and deserialized in list order with the given
     * resolver.
     */
    override fun loadTypeParameterAnnotations(proto: ProtoTypeParameter, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((first as SerializerProtocol).typeParameterAnnotation) as List<*>?
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, nameResolver))
            }
        }
    }

    /**
     * Same steps as loadTypeParameterAnnotations, but reading the protocol's typeAnnotation
     * extension.
     */
    override fun loadTypeAnnotations(proto: ProtoType, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((first as SerializerProtocol).typeAnnotation) as List<*>?
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, nameResolver))
            }
        }
    }

    /**
     * Two-level cache: the Java class selects a ParametrizedCacheEntry, then the wrapped type list
     * selects a ResultBox. Both levels use putIfAbsent, so when threads race the first stored
     * object wins and the others adopt it. The factory may run more than once for the same key,
     * but only one result is kept and returned to everyone.
     */
    override fun get(key: KClass<*>, types: ArrayList<*>): Any? {
        val cache = second as ConcurrentHashMap<Any?, Any?>
        val javaClass = key.java
        var entry = cache[javaClass]
        if (entry == null) {
            entry = ParametrizedCacheEntry()
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val cacheEntry = entry as ParametrizedCacheEntry
        // Types are wrapped so the list can serve as a map key; the list's equality then compares
        // TypeWrapper objects element by element, in order.
        val wrappedTypes = ArrayList<TypeWrapper>(types.size)
        for (type in types) {
            wrappedTypes.add(TypeWrapper(type as KType))
        }
        val serializers = cacheEntry.serializers as ConcurrentHashMap<Any?, Any?>
        var cached = serializers[wrappedTypes]
        if (cached == null) {
            // A throwing factory is caught and the value returned by Logging.l for that throwable
            // is boxed in its place, so the failure is cached for that key and the factory is not
            // called again for it.
            val value: Any? = try {
                (first as (KClass<*>, List<KType>) -> KSerializer<*>?).invoke(key, types as List<KType>)
            } catch (e: Throwable) {
                androidx.appcompat.app.Logging.l(e)
            }
            val box = ResultBox(value)
            cached = serializers.putIfAbsent(wrappedTypes, box)
            if (cached == null) {
                cached = box
            }
        }
        return (cached as ResultBox).value
    }

    /**
     * Every media-source callback first maps the child's ids through resolveMediaPeriodId; events
     * for periods not active in the holder are dropped, and the rest are posted to the list's
     * eventHandler instead of running inline. The trailing number differs per callback (1 here, 0
     * for onUpstreamDiscarded) and is passed through unchanged.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(MediaLoadDataTask(this, pair, mediaLoadData, 1))
        }
    }

    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData?) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(MediaLoadDataTask(this, pair, mediaLoadData, 0))
        }
    }

    /**
     * Always null: default values of annotation parameters are not read in this role.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any? {
        return null
    }

    /**
     * LoadEventTask receives 1 for completed, 2 for canceled and 0 for started loads; the info and
     * data objects are passed on exactly as received, possibly null.
     */
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 1))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 2))
        }
    }

    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * Errors use a separate task type that also carries the IOException and the wasCanceled flag,
     * with 3 as the trailing value.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val pair = resolveMediaPeriodId(windowIndex, mediaPeriodId)
        if (pair != null) {
            (second as MediaSourceList).eventHandler.post(LoadErrorTask(
                this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 3))
        }
    }

    /**
     * Chooses the extension by proto type: constructors and functions have one list each, while
     * properties split by EnumOrdinals.ordinalOf(kind) into the property (1), getter (2) and
     * setter (3) lists. Any other ordinal for a property, or any other proto type, throws
     * IllegalStateException before the deserializer is used. Example: a ProtoProperty whose
     * ordinal is 2 reads propertyGetterAnnotation.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: Int): List<Any?> {
        val protocol: BaseProtocol = first as SerializerProtocol
        val list: List<*>? = when (proto) {
            is ProtoConstructor -> {
                proto.getExtension(protocol.constructorAnnotation) as List<*>?
            }
            is ProtoFunction -> {
                proto.getExtension(protocol.functionAnnotation) as List<*>?
            }
            is ProtoProperty -> {
                when (EnumOrdinals.ordinalOf(kind)) {
                    1 -> proto.getExtension(protocol.propertyAnnotation) as List<*>?
                    2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?
                    3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<*>?
                    else -> throw IllegalStateException("Unsupported callable kind with property proto")
                }
            }
            else -> {
                throw IllegalStateException("Unknown message: $proto")
            }
        }
        // Names are resolved with the container's resolver, unlike the type and type-parameter
        // loaders, which take a resolver argument.
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Reads only the parameter's own extension; callableProto, kind and parameterIndex do not
     * affect the result.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: Int,
        parameterIndex: Int,
        proto: ProtoValueParameter
    ): List<Any?> {
        val list = proto.getExtension((first as SerializerProtocol).parameterAnnotation) as List<*>?
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Reads the extension from the class proto held by the container, since no proto argument is
     * passed in.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> {
        val classAnnotation = (first as SerializerProtocol).classAnnotation
        val list = container.classProto.getExtension(classAnnotation) as List<*>?
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Enum entries have their own extension; container contributes only the name resolver.
     */
    override fun loadEnumEntryAnnotations(container: ClassContainer, proto: ProtoEnumEntry): List<Any?> {
        val list = proto.getExtension((first as SerializerProtocol).enumEntryAnnotation) as List<*>?
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            (list ?: emptyList<Any?>()).forEach { item ->
                add(deserializer.deserializeAnnotation(item as ProtoAnnotation, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Returns null when the property has no compileTimeValue extension; otherwise the deserializer
     * converts that ProtoValue to expectedType, resolving names through the container.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any? {
        val value = ProtoBufUtil.getExtensionOrNull(
            proto,
            (first as SerializerProtocol).compileTimeValue
        ) as ProtoValue? ?: return null
        return (second as AnnotationDeserializer).resolveValue(
            expectedType,
            value, container.nameResolver as NameResolver
        )
    }

    /**
     * Functions pass straight through; a proto that is neither a function nor a property, or a
     * property whose kind ordinal is not 1, 2 or 3, throws IllegalStateException.
     */
    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: Int): List<Any?> {
        if (proto !is ProtoFunction) {
            if (proto !is ProtoProperty) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = EnumOrdinals.ordinalOf(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " + when (kind) {
                        1 -> "FUNCTION"
                        2 -> "PROPERTY"
                        3 -> "PROPERTY_GETTER"
                        4 -> "PROPERTY_SETTER"
                        else -> "null"
                    }
                )
            }
        }
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            emptyList<ProtoAnnotation>().forEach { item ->
                add(deserializer.deserializeAnnotation(item, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<Any?> {
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            emptyList<ProtoAnnotation>().forEach { item ->
                add(deserializer.deserializeAnnotation(item, container.nameResolver as NameResolver))
            }
        }
    }

    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<Any?> {
        val deserializer = second as AnnotationDeserializer
        return arrayListOf<Any?>().apply {
            emptyList<ProtoAnnotation>().forEach { item ->
                add(deserializer.deserializeAnnotation(item, container.nameResolver as NameResolver))
            }
        }
    }

    /**
     * Wraps the factory's default parser in a FilteringParser together with the list in second;
     * createPlaylistParser wraps its parser the same way, so both paths apply the same list.
     */
    override fun createDefaultPlaylistParser(): LoadableParser =
        FilteringParser(
            27, (first as DefaultPlaylistParserFactory).createDefaultPlaylistParser(),
            second as List<*>
        )

    /**
     * A new HTTP source is created on every call and becomes the upstream of a DefaultDataSource
     * built with the context stored in first.
     */
    override fun createDataSource(): DataSource {
        val upstream = (second as DefaultHttpDataSource.Factory).createDataSource()
        val context = first as Context
        return DefaultDataSource(context, upstream)
    }

    /**
     * Sets markLimit to the current buffer length while holding the stream's own monitor, the
     * object that other synchronized stream code locks.
     */
    override fun onObtainBounds() {
        val stream = first as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.markLimit = stream.buf.size
        }
    }

    /**
     * Ignores results from a load that is no longer the generator's current one, compared by
     * identity. Non-null data from a source the disk cache strategy allows caching is stored in
     * dataToCache and the work is rescheduled; null data or an uncacheable source goes straight to
     * onDataFetcherReady with the generator's originalKey.
     */
    override fun onDataReady(data: Any?) {
        val generator = second as SourceGenerator
        val loadData = first as LoadData
        val loadingData = generator.loadingData
        if (loadingData != null && loadingData === loadData) {
            val diskCacheStrategy = generator.helper.diskCacheStrategy
            if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = data
                generator.cb.reschedule()
            } else {
                val sourceKey = loadData.sourceKey
                val fetcher = loadData.fetcher
                val dataSource = fetcher.getDataSource()
                val originalKey = generator.originalKey
                generator.cb.onDataFetcherReady(sourceKey, data, fetcher, dataSource, originalKey)
            }
        }
    }

    /**
     * Reported only for the current load, under the same identity check as onDataReady, and always
     * keyed by originalKey rather than the load's sourceKey.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = second as SourceGenerator
        val loadData = first as LoadData
        val loadingData = generator.loadingData
        if (loadingData != null && loadingData === loadData) {
            val originalKey = generator.originalKey
            val fetcher = loadData.fetcher
            val dataSource = fetcher.getDataSource()
            generator.cb.onDataFetcherFailed(originalKey, e, fetcher, dataSource)
        }
    }

    /**
     * Parses WebVTT text in data from offset to offset+length. It validates the header line, skips
     * the rest of the header block, then classifies each block by its first line. Styles must all
     * come before the first cue; each cue is parsed with the styles known so far. The cues and
     * their times then go to SubtitleOutputs. A bad header surfaces as IllegalArgumentException
     * wrapping the ParserException.
     */
    override fun parseRange(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>) {
        val input = first as ParsableByteArray
        // reset takes an absolute limit, so the limit is offset+length and the position is moved
        // to offset afterwards. Example: offset 10 and length 50 read bytes 10 through 59.
        input.reset(data, offset + length)
        input.setPosition(offset)
        val definedStyles = ArrayList<CssStyle>()
        try {
            WebvttParserUtil.validateWebvttHeaderLine(input)
        } catch (exception: ParserException) {
            throw IllegalArgumentException(exception)
        }

        // Skip the remainder of the header block.
        while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
        }

        val cueInfos = ArrayList<WebvttCueInfo>()

        while (true) {
            // Block kinds: 0 end of input, 1 comment, 2 style block, 3 cue.
            var blockStart = 0
            var event = -1
            while (event == -1) {
                blockStart = input.position
                val line = input.readLine(Charsets.UTF_8)
                event = when {
                    line == null -> 0
                    "STYLE" == line -> 2
                    line.startsWith("NOTE") -> 1
                    else -> 3
                }
            }
            // Rewinds to the block's first line so each branch rereads it: the cue branch needs it
            // as a timing line or identifier, and the style branch skips it itself.
            input.setPosition(blockStart)
            if (event == 0) {
                break
            }
            // NOTE blocks are skipped up to and including the next empty line.
            if (event == 1) {
                while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
                }
                continue
            }
            if (event == 2) {
                // A STYLE block after any cue is rejected, so every style is known before the cues
                // that might use it are parsed.
                if (cueInfos.isNotEmpty()) {
                    throw IllegalArgumentException(
                        "A style block was found after the first cue."
                    )
                }
                // Consumes the STYLE line itself; the CSS text begins on the following line.
                input.readLine(Charsets.UTF_8)
                val cssParser = second as CssParser
                val stringBuilder = cssParser.stringBuilder
                stringBuilder.setLength(0)
                val styleStart = input.position
                while (!TextUtils.isEmpty(input.readLine(Charsets.UTF_8))) {
                }
                // The CSS tokenizer reads a second view of the same bytes whose limit is the end
                // of this block, so it cannot run into the cues that follow.
                val styleInput = cssParser.styleInput
                styleInput.reset(input.data, input.position)
                styleInput.setPosition(styleStart)
                val styles = ArrayList<CssStyle>()
                // Reads one rule per iteration: "::cue", an optional parenthesised selector, then
                // "{". Anything else ends the scan of this block, so later rules in the same block
                // are not read.
                while (true) {
                    CssParser.skipWhitespaceAndComments(styleInput)
                    var selector: String? = null
                    if (styleInput.bytesLeft() >= 5 && "::cue" == styleInput.readString(5, Charsets.UTF_8)) {
                        val cuePosition = styleInput.position
                        val token = CssParser.parseNextToken(styleInput, stringBuilder)
                        if (token != null) {
                            if ("{" == token) {
                                // A bare "::cue {" gives the empty selector; the position goes
                                // back so the "{" is read again by the check below.
                                styleInput.setPosition(cuePosition)
                                selector = ""
                            } else {
                                // Scans for the first ')' and reads the text before it as the
                                // selector, leaving the ')' for the token check that follows.
                                // Example: "::cue(c.loud)" gives the selector "c.loud". With no
                                // ')' at all, that check fails and the rule is dropped.
                                if ("(" == token) {
                                    // Find the closing parenthesis of the selector.
                                    var scanPosition = styleInput.position
                                    val limit = styleInput.limit()
                                    var closed = false
                                    while (scanPosition < limit && !closed) {
                                        val bytes = styleInput.data
                                        closed = bytes[scanPosition].toInt().toChar() == ')'
                                        scanPosition++
                                    }
                                    selector = styleInput.readString(
                                        scanPosition - 1 - styleInput.position,
                                        Charsets.UTF_8
                                    ).trim { it <= ' ' }
                                }
                                if (")" != CssParser.parseNextToken(styleInput, stringBuilder)) {
                                    selector = null
                                }
                            }
                        }
                    }
                    if (selector == null || "{" != CssParser.parseNextToken(styleInput, stringBuilder)) {
                        break
                    }
                    // Every field is reset, so a rule starts with no target and with its flags
                    // unset (-1); only the properties that appear in the block change them.
                    val style = CssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.linethrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // Selector grammar: an optional "[...]" voice suffix, then tag#id, then
                    // ".class" parts. Example: "v#s1.red.big" gives tag "v", id "s1" and classes
                    // {red, big}; "#s1" alone gives an empty tag and id "s1".
                    if ("" != selector) {
                        var target: String = selector
                        val voiceStart = target.indexOf('[')
                        // The voice part is cut off even when the pattern does not match it; in
                        // that case targetVoice stays empty.
                        if (voiceStart != -1) {
                            val matcher = CssParser.VOICE_NAME_PATTERN.matcher(target.substring(voiceStart))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)!!
                                style.targetVoice = voice
                            }
                            target = target.substring(0, voiceStart)
                        }
                        val parts = target.split(".").toTypedArray()
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (parts.size > 1) {
                            val partCount = parts.size
                            Assertions.checkArgument(partCount <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, partCount)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var token: String? = null
                    var blockEnded = false
                    // Declarations are read until "}" or the end of input; each is a property
                    // name, ":", then every token up to ";" or "}" as the value.
                    while (!blockEnded) {
                        val declarationStart = styleInput.position
                        token = CssParser.parseNextToken(styleInput, stringBuilder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            // Rewinds to the declaration start because the token just peeked
                            // belongs to the declaration.
                            styleInput.setPosition(declarationStart)
                            CssParser.skipWhitespaceAndComments(styleInput)
                            val property = CssParser.parsePropertyName(styleInput, stringBuilder)
                            if ("" != property && ":" == CssParser.parseNextToken(styleInput, stringBuilder)) {
                                CssParser.skipWhitespaceAndComments(styleInput)
                                val valueBuilder = StringBuilder()
                                var valueEnded = false
                                var value: String? = null
                                while (true) {
                                    if (!valueEnded) {
                                        val valuePosition = styleInput.position
                                        val valueToken = CssParser.parseNextToken(styleInput, stringBuilder)
                                        if (valueToken != null) {
                                            if ("}" != valueToken && ";" != valueToken) {
                                                valueBuilder.append(valueToken)
                                                continue
                                            }
                                            // The terminator is pushed back so the check after
                                            // this loop can tell whether it was ";" or "}".
                                            styleInput.setPosition(valuePosition)
                                            valueEnded = true
                                            continue
                                        }
                                        // Reaching the end of input inside a value makes value
                                        // null, which drops this declaration.
                                        value = null
                                    } else {
                                        value = valueBuilder.toString()
                                    }
                                    break
                                }
                                // A declaration counts only if its value is non-empty and followed
                                // by ";" or "}". A "}" is pushed back so the outer loop sees the
                                // end of the block.
                                if (value != null && "" != value) {
                                    val endPosition = styleInput.position
                                    val endToken = CssParser.parseNextToken(styleInput, stringBuilder)
                                    var complete = true
                                    if (";" != endToken) {
                                        if ("}" != endToken) {
                                            complete = false
                                        } else {
                                            styleInput.setPosition(endPosition)
                                        }
                                    }
                                    if (complete) {
                                        // Unknown properties are ignored. Values compare
                                        // case-sensitively, except that font-size is lower-cased
                                        // before matching and font-family is stored lower-cased.
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = ColorParser.parseCssColor(value)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = ColorParser.parseCssColor(value)
                                                style.hasBackgroundColor = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                // True for "all" or any value starting with
                                                // "digits", such as "digits 2"; any other value sets
                                                // it to false.
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.fontFamily = Ascii.toLowerCase(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            }
                                            "font-size" -> {
                                                val size = Ascii.toLowerCase(value)
                                                val matcher = CssParser.FONT_SIZE_PATTERN.matcher(size)
                                                if (!matcher.matches()) {
                                                    Log.w("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    // Maps "%" to 3, "em" to 2 and "px" to 1, and throws
                                                    // IllegalStateException for any other unit. Example:
                                                    // "1.5EM" is lower-cased to "1.5em" and stored as
                                                    // size 1.5 with unit 2.
                                                    style.fontSizeUnit = when (matcher.group(2)!!) {
                                                        "%" -> 3
                                                        "em" -> 2
                                                        "px" -> 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.fontSize = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule is kept only if its block ended with "}"; a block cut off by the end
                    // of input is discarded.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }
                definedStyles.addAll(styles)
                continue
            }
            // A cue begins either with its timing line or with an identifier line followed by the
            // timing line. Anything else is skipped without error after one or two lines have been
            // consumed.
            if (event == 3) {
                val headerPattern = WebvttCueParser.CUE_HEADER_PATTERN
                val firstLine = input.readLine(Charsets.UTF_8)
                val cueInfo: WebvttCueInfo? = if (firstLine == null) {
                    null
                } else {
                    val matcher = headerPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        WebvttCueParser.parseCue(null, matcher, input, definedStyles)
                    } else {
                        // The first line may be a cue identifier followed by the timing line.
                        val secondLine = input.readLine(Charsets.UTF_8)
                        if (secondLine != null) {
                            val timingMatcher = headerPattern.matcher(secondLine)
                            if (timingMatcher.matches()) {
                                // The identifier is trimmed of spaces and control characters
                                // before it is passed on.
                                WebvttCueParser.parseCue(firstLine.trim { it <= ' ' }, timingMatcher, input, definedStyles)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
        // cueTimesUs holds each cue's start and end in cue order, so cue i owns slots 2i and 2i+1,
        // while sortedCueTimesUs is a separately sorted copy. Example: cues spanning 5 to 8 and 2
        // to 3 give cueTimesUs [5, 8, 2, 3] and sorted [2, 3, 5, 8].
        val subtitle = Holder(0)
        subtitle.cues = Collections.unmodifiableList(ArrayList(cueInfos))
        subtitle.cueTimesUs = LongArray(cueInfos.size * 2)
        for (index in 0 until cueInfos.size) {
            val cueInfo = cueInfos[index]
            val timeIndex = index * 2
            val cueTimes = subtitle.cueTimesUs as LongArray
            cueTimes[timeIndex] = cueInfo.startTimeUs
            cueTimes[timeIndex + 1] = cueInfo.endTimeUs
        }
        val cueTimes = subtitle.cueTimesUs as LongArray
        val sortedTimes = Arrays.copyOf(cueTimes, cueTimes.size)
        subtitle.sortedCueTimesUs = sortedTimes
        Arrays.sort(sortedTimes)
        SubtitleOutputs.outputCues(subtitle, outputOptions, output)
    }

    override fun loadImage(imageUrl: String, callback: ImageDownloadCallback): LoadReference {
        return (first as ImageLoaderAdapter).loadImage(mapImageUrl(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageDownloadCallback): LoadReference {
        return (first as ImageLoaderAdapter).loadImageBytes(mapImageUrl(imageUrl), callback)
    }

    override fun hasSvgSupport(): Boolean {
        return false
    }

    fun mapImageUrl(imageUrl: String): String {
        var currentUrl = imageUrl
        (second as List<AssetImageMapper>).forEach { mapper ->
            if (currentUrl.startsWith("divkit-asset")) {
                currentUrl =
                    "file:///android_asset/divkit/" + currentUrl.substringAfter(
                        "divkit-asset://"
                    )
            }
        }
        return currentUrl
    }

    /**
     * With kind 18, the task result is read as a sign-in Uri. Reading task.result on a failed task
     * throws, so this branch expects success. If some activity resolves a plain VIEW intent, the
     * Uri opens in a custom tab when any Custom Tabs service exists, otherwise in a browser with
     * the application id attached. If nothing resolves, zzacl.zzb is called with the activity and
     * the id. Any other kind removes the source in second from the TaskTracker's pending set under
     * its lock.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            18 -> {
                val authIntent = Intent("android.intent.action.VIEW")
                val genericIdpActivity = first as GenericIdpActivity

                // Check if there is an app installed on the device to handle web sign in
                val resolveInfo =
                    genericIdpActivity.packageManager.resolveActivity(authIntent, 0)
                val applicationId = second as String?

                if (resolveInfo != null) {
                    val customTabsServices = genericIdpActivity.packageManager
                        .queryIntentServices(
                            Intent("android.support.customtabs.action.CustomTabsService"),
                            0
                        )

                    // Prefer a custom tab when a Custom Tabs service is available
                    if (customTabsServices != null && customTabsServices.isNotEmpty()) {
                        val customTabs = CustomTabsBuilder().build()
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")

                        customTabs.launchUrl(genericIdpActivity, task.result as Uri)
                    } else {
                        // Use intent to open web sign in page
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri)

                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")

                        // NO_HISTORY keeps the browser page out of the back stack once the user
                        // leaves it, and NEW_TASK starts it in its own task.
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        genericIdpActivity.startActivity(browserIntent)
                    }
                } else {
                    // Report the error.
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")

                    zzacl.zzb(genericIdpActivity, applicationId)
                }
            }

            else -> {
                val tracker = first as TaskTracker
                val completionSource = second as TaskCompletionSource<*>
                synchronized(tracker.lock) { tracker.pendingSources.remove(completionSource) }
            }
        }
    }

    /**
     * For each format, in order: asks the generator for a new id and opens a track of type 3 under
     * it. It then requires a CEA-608 or CEA-708 MIME type and writes a copy of the format with a
     * normalized MIME type. A format without its own id takes the generator's formatId. Any other
     * MIME type fails checkArgument with IllegalArgumentException after the track has been opened.
     */
    fun createTracks(
        output: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
        val trackOutputs = second as Array<TrackOutput?>
        for (i in trackOutputs.indices) {
            idGenerator.generateNewId()
            idGenerator.maybeThrowUninitialized()
            val trackOutput =
                output.track(idGenerator.trackId, 3)
            val format =
                (first as List<*>)[i] as androidx.media3.common.Format
            val mimeType = format.sampleMimeType
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkArgument(
                isClosedCaption,
                "Invalid closed caption MIME type provided: $mimeType"
            )
            var id = format.id
            if (id == null) {
                idGenerator.maybeThrowUninitialized()
                id = idGenerator.formatId as String
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.sampleMimeType =
                MimeTypes.normalizeMimeType(
                    mimeType!!
                )
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            FormatWriter.writeFormat(
                builder,
                trackOutput
            )
            trackOutputs[i] = trackOutput
        }
    }

    /**
     * Creates the codec by name, picks a buffer enqueuer by SDK level and MIME type, builds the
     * adapter on the thread from first, then initializes it with the chosen flags. Below SDK 34,
     * and on SDK 34 for non-video formats, an AsyncBufferEnqueuer on a thread from second is used
     * with flags 0; otherwise a MultiAdapter is used with flags 4. Example: audio on SDK 34 takes
     * the first path, and on SDK 35 the second.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): AsynchronousCodecAdapter {
        val name = configuration.codecInfo.name

        var adapter: AsynchronousCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = configuration.format
            val sdkInt = Util.SDK_INT
            val bufferEnqueuer: BufferEnqueuer
            val flags: Int
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.sampleMimeType)) {
                bufferEnqueuer = AsyncBufferEnqueuer(codec, (second as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                bufferEnqueuer = MultiAdapter(codec, 3)
                flags = 4
            }
            adapter = AsynchronousCodecAdapter(codec, (first as HandlerThreadSupplier).get() as HandlerThread, bufferEnqueuer)
            Trace.endSection()
            AsynchronousCodecAdapter.initialize(
                adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags
            )
            return adapter
        } catch (exception: Exception) {
            // If the adapter was never built, the codec is released directly; otherwise release
            // goes through the adapter that wraps it. The exception is rethrown in both cases.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw exception
        }
    }

    /**
     * Maps a child media period id to the playlist window index and period id, or returns null
     * when the period is not active in the holder.
     */
    fun resolveMediaPeriodId(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Pair<Int, MediaPeriodId?>? {
        val holder = first as MediaSourceHolder
        var childPeriodId: MediaPeriodId? = null
        if (mediaPeriodId != null) {
            var i = 0
            while (true) {
                if (i >= holder.activeMediaPeriodIds.size) {
                    break
                } else if ((holder.activeMediaPeriodIds[i] as MediaPeriodId).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid))
                    break
                } else {
                    i++
                }
            }
            if (childPeriodId == null) {
                return null
            }
        }
        // A null mediaPeriodId passes through as null and only the window index is shifted.
        // Example: window 2 in a child whose first window sits at index 5 maps to 7.
        return Pair.create(
            windowIndex + holder.firstWindowIndexInChild, childPeriodId
        )
    }

    /**
     * Returns null both when no row has the key and when its long_value is NULL.
     * assertNotSuspendingTransaction runs before the query, and the finally block frees the cursor
     * and statement even if reading the row throws.
     */
    fun getLongValue(key: String): Long? {
        val statement = androidx.room.RoomSQLiteQuery.a(1, "SELECT long_value FROM Preference where `key`=?")
        statement.k(1, key)
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        var value: Long? = null
        val cursor = database.query(statement, null)
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0)
            }
            return value
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The insert runs in its own transaction, and endTransaction rolls it back unless
     * setTransactionSuccessful was reached, so an insert that throws leaves no change.
     */
    fun insertPreference(preference: Preference) {
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun parse(
        data: ByteArray,
        outputOptions: OutputOptions,
        output: SwitchingCallback?
    ) {
        SubtitleParserDefaults.parseAll(this, data, outputOptions, output)
    }

    override fun parseToLegacySubtitle(offset: Int, length: Int, data: ByteArray): LegacySubtitle {
        return SubtitleParserDefaults.toLegacySubtitle(this, data, offset, length)
    }

    /**
     * Creates the pending map on first use with room for one entry; later keys go into the same
     * map until build folds it into first. Setting a key twice keeps the last value.
     */
    fun setAttribute(key: AttributeKey, value: Any?) {
        if (second == null) {
            second = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (second as IdentityHashMap<AttributeKey, Any?>)[key] = value
    }

    /**
     * Without an executor in second, the call is returned as is; with one, it is wrapped in an
     * ExecutorCallbackCall bound to that executor.
     */
    override fun adapt(call: Call): Any {
        val executor = second as Executor?
        return if (executor != null) ExecutorCallbackCall(executor, call) else call
    }

    /**
     * The layout is: schemeIdUri, a zero byte, value (or nothing), a zero byte, durationMs and id
     * as 8-byte big-endian longs, then messageData. With schemeIdUri "x" and value null, the output
     * is 'x', 0, 0, then 16 bytes, then messageData. writeBytes keeps only the low byte of each char.
     */
    fun encode(message: EventMessage): ByteArray {
        val byteArrayOutputStream = first as ByteArrayOutputStream
        // The shared buffer is reset first so each call returns only this message's bytes; since
        // both streams are reused, two threads must not run encode at the same time.
        byteArrayOutputStream.reset()
        val dataOutputStream = second as DataOutputStream
        try {
            dataOutputStream.writeBytes(message.schemeIdUri)
            dataOutputStream.writeByte(0)
            val value: String? = message.value
            dataOutputStream.writeBytes(value ?: "")
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(message.durationMs)
            dataOutputStream.writeLong(message.id)
            dataOutputStream.write(message.messageData)
            dataOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Collects the matching entries first and removes them in a second pass, because removing from
     * a LinkedHashMap while iterating it throws ConcurrentModificationException. The returned
     * tokens keep the map's insertion order.
     */
    fun removeAll(workSpecId: String): List<StartStopToken> {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkId, StartStopToken>
            val map = LinkedHashMap<WorkId, StartStopToken>()
            for ((key, value) in tokens.entries) {
                if (key.workSpecId == workSpecId) {
                    map[key] = value
                }
            }
            for (id in map.keys) {
                (second as LinkedHashMap<WorkId, StartStopToken>).remove(id)
            }
            return map.values.toList()
        }
    }

    /**
     * A null argument is ignored. Otherwise one zzkm record is built with the client info from
     * first and handed to C on the t0_2 in second; any throwable is logged and swallowed, so a
     * logging failure does not reach the caller.
     */
    fun logFailure(failure: zzjh?) {
        if (failure == null) {
            return
        }
        try {
            val builder = zzkm.zzc()
            builder.zzo(first as zzkc)
            builder.zza(failure)
            (second as t0_2).C(builder.zzf() as zzkm)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same steps as logFailure, except that the argument goes into the record through zzm.
     */
    fun logSuccess(success: zzjl?) {
        if (success == null) {
            return
        }
        try {
            val builder = zzkm.zzc()
            builder.zzo(first as zzkc)
            builder.zzm(success)
            (second as t0_2).C(builder.zzf() as zzkm)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Unlike the two methods above, a null event is not filtered out; it is passed to zzp as is.
     */
    fun logEvent(event: zzks?) {
        try {
            val logger = second as t0_2
            val builder = zzkm.zzc()
            builder.zzo(first as zzkc)
            builder.zzp(event)
            logger.C(builder.zzf() as zzkm)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Returns the existing token for id or creates, stores and returns a new one, all under the
     * lock in first, so two callers with the same id get the same token.
     */
    fun tokenFor(id: WorkId): StartStopToken =
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkId, StartStopToken>
            tokens.getOrPut(id) {
                StartStopToken(id)
            }
        }

    /**
     * Returns the removed token, or null when id had none.
     */
    fun remove(id: WorkId): StartStopToken? =
        synchronized(first!!) {
            (second as LinkedHashMap<WorkId, StartStopToken>).remove(id)
        }

    /**
     * Runs the initializer only while second is null. A null result leaves second null, so this
     * call throws ConcurrentModificationException and the next call runs the initializer again. No
     * lock is taken, so two threads can both run it.
     */
    fun getOrCreate(): Any {
        if (second == null) {
            second = (first as () -> Any?).invoke()
        }
        return second ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    /**
     * Borrows a digest container from the pool, feeds the key into it and turns the digest into
     * two characters per byte, high nibble first. Example: byte -91 gives alphabet[10] then
     * alphabet[5]; "and 0xff" is needed because without it the signed byte shifted right would
     * give an out-of-range index. The container goes back to the pool in finally, even if hashing
     * throws.
     */
    fun calculateHexStringDigest(key: Key): String {
        val container = (second as Holder).acquire() as PoolableDigest
        val hex: String
        try {
            key.updateDiskCacheKey(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val chars = Hex.SHA_256_CHARS
            // SHA_256_CHARS is one shared array, so it stays locked while it is filled and copied
            // into the String, and concurrent callers cannot mix their digits.
            hex = synchronized(chars) {
                for (i in bytes.indices) {
                    val value = bytes[i].toInt()
                    val index = i * 2
                    val alphabet = Hex.HEX_CHAR_ARRAY
                    chars[index] = alphabet[(value and 0xff) ushr 4]
                    chars[index + 1] = alphabet[value and 0xf]
                }
                String(chars)
            }
        } finally {
            (second as Holder).release(container)
        }
        return hex
    }

    /**
     * Checks the cache under its lock and computes the digest outside the lock on a miss, then
     * puts the key again under the lock whether it was a hit or a miss. Two threads that miss at
     * the same time both compute a digest.
     */
    fun getSafeKey(key: Key): String {
        val cache = first as LruCache
        var safeKey = synchronized(cache) {
            cache.get(key) as String?
        }
        if (safeKey == null) {
            safeKey = calculateHexStringDigest(key)
        }
        synchronized(cache) {
            cache.put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Validates, then replaces. The name must be non-empty, the value non-null, and every char of
     * both must lie in 0x20..0x7E, or IllegalArgumentException is thrown. Every existing pair
     * whose name matches ignoring case is removed, then the pair is appended with the value
     * trimmed; since control chars were rejected, trimming removes only spaces.
     */
    fun setHeader(name: String, value: String?) {
        var index = 0
        val builder = second as HeadersBuilder
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val ch = name[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US, "Unexpected char %#04x at %d in header name: %s",
                        ch.code, i, name
                    )
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in 0 until value.length) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US, "Unexpected char %#04x at %d in header value: %s",
                        ch.code, i, value
                    )
                )
            }
        }
        val namesAndValues = builder.namesAndValues
        // namesAndValues alternates name and value, so index moves by 2 and steps back 2 after a
        // removal to land on the pair that moved into its place.
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index] as String, ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
        namesAndValues.add(name)
        namesAndValues.add(value.trim { it <= ' ' })
    }

    /**
     * If the wrapped stream recorded an exception while decoding, any bitmap already produced goes
     * back to the pool before the exception is rethrown, so it is never handed to the caller.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun createPlaylistParser(
        multivariantPlaylist: MultivariantPlaylist?,
        previousMediaPlaylist: MediaPlaylist?
    ): LoadableParser {
        // This parser is given the multivariant playlist and the previous media playlist, either
        // of which may be null, before being wrapped with the list in second.
        val parser = PlaylistParser(multivariantPlaylist, previousMediaPlaylist)
        val streamKeys = second as List<*>
        return FilteringParser(27, parser, streamKeys)
    }

}

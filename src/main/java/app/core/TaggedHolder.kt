/*
 * Holds an int kind and two untyped slots, first and second, and each constructor or factory fills
 * the slots for one role. The rest of the class casts the slots back for that role. Roles include
 * a cross-process file lock and a persisted installation JSON file, HTTP/2 frame logging, caption
 * track output, constraint set parsing, a serializer cache, and delegating wrappers for
 * ActionMode, single-result, update and OkHttp callbacks. Apart from toString, no method checks
 * kind before casting, so each method must be called on an instance built for its role or its cast
 * fails.
 */
package app.core

import androidx.appcompat.view.ActionMode
import app.home.OnItemActionListener
import android.app.Application
import android.content.Context
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.m0
import androidx.appcompat.app.ActionModeFadeOutListener
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import appcore.AppInstance
import androidx.collection.ArrayMap
import authcore.AuthFailure
import boxes.ProviderBox
import okio.ByteString
import okio.Buffer
import captcha.RecaptchaState
import com.altavel.www.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import deferred.DeferredValue
import dispatch.SwitchRunnable
import disposal.DisposableRef
import enums.UnboxedEnums
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import fonts.FontResult
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.core.graphics.Insets
import adapter.HomeAdapter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import http2.FrameSettings
import installations.InstallationEntry
import keys.ClassTripleKey
import callbacks.CreditCallback
import layoutset.ConstraintEntry
import layoutset.ConstraintSetData
import androidx.constraintlayout.widget.ConstraintAttribute
import layoutset.StringConcat
import app.callbacks.SwitchingCallback
import lists.ValueList
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import android.view.Menu
import observe.SingleResultObserver
import preconditions.ArgumentPreconditions
import providers.DependencyHandle
import relay.UpdateRelay
import rest.RestCall
import rest.RestCallback
import rest.RestUtils
import rpc.CallStatus
import rpc.UpdateEvent
import rpc.UpdateListener
import rxerrors.CompositeFailure
import rxfunc.ErrorConsumer
import rxops.DoOnErrorSingle
import kotlinx.serialization.KSerializer
import serialcache.ClassCacheMap
import serialcache.KTypeKey
import serialcache.ParametrizedEntry
import serialcache.ParametrizedLookup
import serialcache.SoftCacheRef
import streams.StreamErrorCode
import streams.TrackIdSource
import transport.ClientTransport
import transport.SettingId
import androidx.core.content.res.ResourcesCompat.FontCallback
import typing.TypeSubstitutor
import androidx.core.view.ViewCompat
import viewcompat.PropertyAnimator
import viewcompat.ViewCompatHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

/**
 * Multi-purpose holder of two values; [kind] selects which role the instance plays.
 */
class TaggedHolder : ActionMode.Callback, SingleResultObserver, ParametrizedLookup, Callback,
    Continuation<Any?, Any?>, UpdateListener, ReadWriteProperty<Any?, Any?>, OnItemActionListener {

    /**
     * Set once at construction. Only toString reads it, where 26 selects the Insets bounds format.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on the role: a Logger, a FileChannel, a wrapped callback, a lazily
     * built File or a list of caption formats. setValue and getDataFile reassign it after
     * construction.
     */
    @JvmField
    var first: Any? = null

    /**
     * Companion slot whose type is also set by the role, such as the Level, FileLock, Handler,
     * AppInstance or the TrackOutput array.
     */
    @JvmField
    var second: Any? = null

    /**
     * acquire uses this with kind 22, the open channel in first and the held lock in second, which
     * release later unwinds in that order.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets only kind. Both slots stay null and flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * first stays null here. getDataFile treats a null first as "not built yet" and fills it on
     * first call.
     */
    constructor(second: Any?, kind: Int) {
        this.kind = kind
        this.second = second
    }

    /**
     * Both slots are taken as given, and flag is not stored.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * kind 20 backs a delegated property: first starts at 0 and is read by getValue, and second is
     * the optional transform that setValue applies to incoming values.
     */
    constructor(transform: ((Any?) -> Any?)?) {
        kind = 20
        first = 0
        second = transform
    }

    /**
     * Slot contents depend on kind: 9 gives getId's map and counter, 17 gives two empty lists, 27
     * gives two insertion-ordered synchronized maps, and every other kind gives an AtomicReference
     * and an ArrayMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = ConcurrentHashMap<String, Int>()
                // The counter starts at 0, so the first class passed to getId gets id 0.
                second = AtomicInteger(0)
            }
            17 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
            27 -> {
                // Each map is wrapped in a synchronized view, so single calls are thread-safe
                // while LinkedHashMap keeps insertion order for iteration.
                first = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }
            else -> {
                first = AtomicReference<Any?>()
                // put stores its class-triple keys in this ArrayMap and locks on it, because
                // ArrayMap does no locking of its own.
                second = ArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * kind 0 serves getTagsForWorkSpecId, which runs its query through the database held in first.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = InsertionAdapter(database, 6)
        SharedStatement(database, 16)
    }

    constructor(captionFormats: List<*>) {
        kind = 23
        first = captionFormats
        // The array has one slot per caption format and holds only nulls until createTracks fills
        // it. consume hands the same array to CeaUtil.
        second = arrayOfNulls<TrackOutput>(captionFormats.size)
    }

    /**
     * The box is registered with whenAvailable before it is stored, so the callback is attached
     * from the moment the holder exists.
     */
    constructor(deferred: DeferredValue, handle: DependencyHandle) {
        kind = 15
        val box = ProviderBox()
        box.deferred = deferred
        deferred.whenAvailable(SwitchingCallback(box, 26))
        first = box
        second = handle
    }

    /**
     * The logger is named after ClientTransport. Level is checked before the logger, and a null
     * level fails with the message "level".
     */
    constructor(level: Level) {
        kind = 10
        val logger = Logger.getLogger(ClientTransport::class.java.name)
        com.google.common.base.Preconditions.checkNotNull(level, "level")
        second = level
        com.google.common.base.Preconditions.checkNotNull(logger, "logger")
        first = logger
    }

    constructor(status: CallStatus, value: Any?) {
        kind = 8
        // A null status fails here with the message "status". value may be null.
        com.google.common.base.Preconditions.checkNotNull(status, "status")
        first = status
        second = value
    }

    /**
     * lookup calls the factory in first on each cache miss and keeps per-class entries in the
     * ClassCacheMap in second.
     */
    constructor(factory: (KClass<Any>, ArrayList<KType>) -> KSerializer<*>?) {
        kind = 12
        first = factory
        second = ClassCacheMap()
    }

    /**
     * Copies the boxed lists into primitive arrays of the colors' size. positions must be at least
     * that long, or indexing throws. For example, two colors with positions [0.0, 1.0] give a
     * 2-element IntArray and FloatArray.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 13
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops placed at the ends: start at 0.0 and end at 1.0.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 13
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops, with the center color at the midpoint 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 13
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    companion object {
        /** Hex dump of the buffer, cut to its first 64 bytes. */
        @JvmStatic
        fun bufferToString(buffer: Buffer): String {
            // okio snapshots copy bytes without consuming the buffer, so logging leaves the frame
            // data in place. For example, a 100-byte buffer yields 128 hex characters for its
            // first 64 bytes, then "...".
            val size = buffer.size()
            if (size <= 64L) {
                return buffer.snapshot().hex()
            }
            return buffer.snapshot(Math.min(size, 64L).toInt()).hex() + "..."
        }

        /**
         * Takes an exclusive lock on a file in the app's files directory, so every process using
         * that directory contends for the same lock. FileChannel.lock blocks until the lock is
         * granted. On success, first holds the channel and second the lock. On failure the error
         * is logged, any opened resources are closed, and null is returned.
         */
        @JvmStatic
        fun acquire(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var failure: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return TaggedHolder(22, channel, lock)
            } catch (e: IOException) {
                failure = e
            } catch (e: Error) {
                failure = e
            } catch (e: OverlappingFileLockException) {
                failure = e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Cleanup swallows its own IOExceptions, so the failure logged above is the only one
            // reported.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Empty input returns the shared EMPTY instance rather than a new ValueList.
         */
        @JvmStatic
        fun fromList(list: List<*>): ValueList {
            return if (list.isEmpty()) ValueList.EMPTY else ValueList(list)
        }
    }

    /**
     * first must be the FontCallback and second the Handler. Either outcome is posted to the
     * handler's thread, never run inline. Result code 0 carries the typeface, and any other code
     * is passed on in the failure runnable.
     */
    fun deliverFontResult(result: FontResult) {
        val resultCode = result.resultCode
        val handler = second as Handler
        val callback = first as FontCallback
        if (resultCode == 0) {
            handler.post(SwitchRunnable(callback, false, result.typeface, 26))
        } else {
            handler.post(androidx.viewpager2.widget.FontRequestFailureRunnable(callback, resultCode, 3))
        }
    }

    /**
     * Finds the first "id" attribute of the current tag, resolves it to an int, then parses the
     * rest of the document into one ConstraintSetData. That set goes into the SparseArray in
     * second under the id, so a later call with the same id replaces it.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSetData()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var identifier: Int
            // A value with a slash is looked up by the name after it. Resources.getIdentifier
            // returns 0 for an unknown name, and that 0 is used as the key.
            if (attributeValue.contains("/")) {
                val idName = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.resources.getIdentifier(idName, "id", context.packageName)
            } else {
                identifier = -1
            }
            if (identifier == -1) {
                // Without a slash, the first character is dropped and the rest parsed as an int,
                // so "@42" gives 42. A non-numeric rest throws NumberFormatException, which the
                // catches below do not cover.
                if (attributeValue.length > 1) {
                    identifier = attributeValue.substring(1).toInt()
                } else {
                    // A one-character value leaves identifier at -1, so the set is stored under
                    // -1.
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType = parser.eventType
                var entry: ConstraintEntry? = null
                // Event types follow XmlPullParser: 0 is START_DOCUMENT, 1 END_DOCUMENT, 2
                // START_TAG and 3 END_TAG. The walk starts at the parser's current event and stops
                // at the document end or at the closing constraintset tag.
                parsing@ while (eventType != 1) {
                    if (eventType != 0) {
                        if (eventType != 2) {
                            if (eventType == 3) {
                                // End tags are lowercased with Locale.ROOT, so they match in any
                                // case. Start tags below must match exactly.
                                val endKind = when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline" -> 3
                                    "constraint" -> 1
                                    "constraintoverride" -> 2
                                    "constraintset" -> 0
                                    else -> -1
                                }
                                if (endKind == 0) {
                                    break@parsing
                                }
                                // Closing a constraint, override or guideline stores the open
                                // entry under its viewId and clears it, so the next start tag
                                // begins a fresh entry.
                                if (endKind == 1 || endKind == 2 || endKind == 3) {
                                    constraintSet.constraints.put(entry!!.viewId, entry)
                                    entry = null
                                }
                            }
                        } else {
                            val startKind = when (parser.name) {
                                "Layout" -> 6
                                "Motion" -> 7
                                "ConstraintOverride" -> 1
                                "PropertySet" -> 4
                                "Transform" -> 5
                                "Guideline" -> 2
                                "CustomMethod" -> 9
                                "Barrier" -> 3
                                "CustomAttribute" -> 8
                                "Constraint" -> 0
                                else -> -1
                            }
                            when (startKind) {
                                // Constraint and ConstraintOverride differ only in the flag passed
                                // to createEntry. Guideline and Barrier build a plain entry and
                                // then mark its layout.
                                0 -> entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                1 -> entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), true)
                                2 -> {
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.isGuideline = true
                                }
                                3 -> {
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.helperType = 1
                                }
                                4 -> {
                                    // Attribute tags fill the open entry, so they must appear
                                    // inside a Constraint-type tag. Otherwise parsing stops with
                                    // the parser's line number in the message.
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint "
                                                + parser.lineNumber)
                                    }
                                    entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                5 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint "
                                                + parser.lineNumber)
                                    }
                                    entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                6 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint "
                                                + parser.lineNumber)
                                    }
                                    entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                7 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint "
                                                + parser.lineNumber)
                                    }
                                    entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                8, 9 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint "
                                                + parser.lineNumber)
                                    }
                                    // CustomAttribute and CustomMethod both go through
                                    // ConstraintAttribute.parse into the entry's custom attribute
                                    // map.
                                    ConstraintAttribute.parse(context, parser, entry.customAttributes)
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        parser.name
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // Parse and IO errors are printed and not rethrown, so whatever entries were
                // collected before the error are still stored.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            (second as SparseArray<ConstraintSetData>).put(identifier, constraintSet)
            // Only the first "id" attribute is used, and any later attributes are not read.
            break
        }
    }

    /**
     * Keyed by the three classes together, so the same triple replaces the earlier list. The lock
     * on the map itself serializes writers.
     */
    fun put(modelClass: Class<*>, resourceClass: Class<*>, transcodeClass: Class<*>, list: List<*>) {
        val cache = second as ArrayMap<Any?, Any?>
        synchronized(cache) {
            cache.put(ClassTripleKey(modelClass, resourceClass, transcodeClass), list)
        }
    }

    /**
     * Reads the whole data file in 16 KB chunks and parses it as JSON. A missing or unreadable
     * file and malformed JSON both fall back to an empty object, which yields null strings, a
     * status index of 0 and zero times.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                // ByteArrayOutputStream.toString decodes with the platform default charset.
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored index is looked up in UnboxedEnums.values(5). An index outside that array
        // throws.
        val status = UnboxedEnums.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * The lock is released before its channel is closed. An IOException is logged, not rethrown,
     * so callers continue as if released.
     */
    fun release() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = second as CardView
        // CardView keeps its shadow bounds and FrameLayout's setPadding package-private (its own
        // setPadding does nothing). Its public setContentPadding re-applies the shadow padding plus
        // the content padding through the card's own delegate.
        card.setContentPadding(card.contentPaddingLeft, card.contentPaddingTop, card.contentPaddingRight, card.contentPaddingBottom)
    }

    /**
     * Forwards the subscription to the observer in first, which then receives onSuccess or onError
     * from this wrapper.
     */
    override fun onSubscribe(disposable: DisposableRef) {
        (first as SingleResultObserver).onSubscribe(disposable)
    }

    /**
     * Menu clicks pass straight to the wrapped callback in first.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    /** Opens the item if the user has credit left, otherwise asks to unlock it. */
    override fun onLockedItemClick(position: Int) {
        val adapter = second as HomeAdapter
        // A credit count of 0 sends the click to the rewarded path below.
        val credit = adapter.imageHelper.getSelectedCount()
        val holder = first as RecyclerView.ViewHolder
        // With credit left, one credit is consumed and the toast shows the credit read after
        // consuming. With none, the rewarded ad unlocks the item at position.
        if (credit != 0) {
            adapter.imageHelper.resetSelection()
            // The selection uses the holder's absolute adapter position, while the position
            // argument goes to handleClick.
            adapter.selectedPosition = holder.absoluteAdapterPosition
            adapter.helper.handleClick(position, adapter.activity.getString(R.string.live))
            Toast.makeText(
                adapter.activity,
                "Your Total Credit (" + adapter.imageHelper.getSelectedCount() + ")",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // This holder is handed to CreditCallback, so the unlock result can reach the same
            // holder and adapter.
            adapter.helper.showRewarded(position, CreditCallback(this, 29))
        }
    }

    /**
     * A fresh insets pass is requested on the group before the wrapped callback builds the menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val group: ViewGroup = (second as m0).C
        ViewCompat.requestApplyInsets(group)
        return (first as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    /**
     * Same as the credit path of onLockedItemClick, without a credit check or toast.
     */
    override fun onItemClick(position: Int) {
        val absoluteAdapterPosition = (first as RecyclerView.ViewHolder).absoluteAdapterPosition
        val adapter = second as HomeAdapter
        adapter.selectedPosition = absoluteAdapterPosition
        adapter.helper.handleClick(position, adapter.activity.getString(R.string.live))
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (first as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * Returns the last value setValue accepted. Under kind 20 this starts at 0.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return first
    }

    /**
     * The wrapped callback finishes first. The remaining steps then run on the delegate in second,
     * ending with its listener being told and its action mode field cleared.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(mode)
        val delegate = second as m0
        if (delegate.y != null) {
            delegate.n.decorView.removeCallbacks(delegate.z)
        }
        if (delegate.x != null) {
            // Any earlier animator is cancelled before the new fade to alpha 0 is stored in its
            // place, so only one fade runs on that view.
            val previous: PropertyAnimator? = delegate.A
            previous?.cancel()
            val fadeOut: PropertyAnimator = ViewCompatHelper.animate(delegate.x)
            fadeOut.alpha(0.0f)
            delegate.A = fadeOut
            fadeOut.setListener(ActionModeFadeOutListener(this, 2))
        }
        (delegate.p as androidx.appcompat.app.SupportActionModeListener).onSupportActionModeFinished(delegate.w)
        // Cleared after the listener has received it, so the listener still sees the finished
        // mode.
        delegate.w = null
        ViewCompat.requestApplyInsets(delegate.C)
        delegate.L()
    }

    /**
     * Validates before building: first is the product id and second the product type. Checks run
     * in order, so a type of "first_party" fails before the id check, and a null id fails before
     * the null type check.
     */
    fun build(): com.android.billingclient.api.q_2 {
        if ("first_party" == second as String?) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        if (first as String? == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (second as String? == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }
        return com.android.billingclient.api.q_2(this)
    }

    fun consume(presentationTimeUs: Long, data: ParsableByteArray) {
        // The header below reads two ints and one byte, 4 + 4 + 1 = 9 bytes. Shorter payloads are
        // skipped without advancing the reader.
        if (data.bytesLeft() < 9) {
            return
        }
        val startCode = data.readInt()
        val userIdentifier = data.readInt()
        val userDataTypeCode = data.readUnsignedByte()
        // Only user data matching all three values reaches CeaUtil. Other payloads are still
        // advanced past the 9 header bytes.
        if (startCode == 434 && userIdentifier == CeaUtil.USER_DATA_IDENTIFIER_GA94 && userDataTypeCode == CeaUtil.USER_DATA_TYPE_CODE_MPEG_CC) {
            CeaUtil.consume(presentationTimeUs, data, second as Array<TrackOutput>)
        }
    }

    /**
     * Creates one text track per caption format, each with a fresh id from idGenerator, and stores
     * it in the array that consume writes to. It must run before consume, whose array is otherwise
     * all null.
     */
    fun createTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdSource) {
        val outputs = second as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val track = extractorOutput.track(idGenerator.trackId, C.TRACK_TYPE_TEXT)
            val channelFormat = (first as List<*>)[i] as androidx.media3.common.Format
            val mimeType = channelFormat.sampleMimeType
            val isCaptionType = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Only CEA-608 and CEA-708 MIME types pass. A null MIME type also fails here, so the
            // later non-null assertion on it cannot trip.
            Assertions.checkArgument(isCaptionType, "Invalid closed caption MIME type provided: " + mimeType)
            val format = androidx.media3.common.Format.Builder()
            idGenerator.ensureInitialized()
            format.setId(idGenerator.formatId as String?)
            format.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType!!))
            format.setSelectionFlags(channelFormat.selectionFlags)
            format.setLanguage(channelFormat.language)
            format.setAccessibilityChannel(channelFormat.accessibilityChannel)
            // The new format copies the source's selection flags, language, accessibility channel
            // and initialization data, so track selection sees the same metadata.
            format.setInitializationData(channelFormat.initializationData)
            track.format(format.build())
            outputs[i] = track
        }
    }

    /** Runs the click listener on back-key release; null when the event is not a back release. */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        // The key-down half of a press returns null, and only the release calls the listener. With
        // no listener the result is false, and the listener receives the view in first.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = second as View.OnClickListener?
            if (listener != null) {
                listener.onClick(first as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    /**
     * Double-checked: the locked block rechecks first, so concurrent callers build the file once.
     * For a persistence key "abc" the path is filesDir/PersistedInstallation.abc.json.
     */
    fun getDataFile(): File {
        if (first == null) {
            synchronized(this) {
                if (first == null) {
                    val app = second as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val fileName = "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    first = File(filesDir, fileName)
                }
            }
        }
        return first as File
    }

    /** Returns a stable id per class, handing out the next counter value on first use. */
    fun getId(kClass: KClass<*>): Int {
        // The map is read without the lock. The locked branch rechecks, so two threads racing on a
        // new class get the same id, and the counter only moves when a new id is handed out. For
        // example, A then B then A gives 0, 1, 0. Local and anonymous classes have no
        // qualifiedName, so the non-null assertion throws for them.
        val ids = first as ConcurrentHashMap<String, Int>
        val key = kClass.qualifiedName!!
        val compute: (String) -> Int = { (second as AtomicInteger).getAndIncrement() }
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: compute(key).also { ids.putIfAbsent(key, it) }
        }
    }

    /**
     * The side error handler runs before the downstream observer. If it throws a non-fatal error,
     * both errors travel on as one CompositeFailure. A fatal one is rethrown and the downstream
     * observer is not called.
     */
    override fun onError(e: Throwable) {
        var error = e
        try {
            ((second as DoOnErrorSingle).onErrorHandler as ErrorConsumer).accept(error)
        } catch (inner: Throwable) {
            TypeSubstitutor.throwIfFatal(inner)
            error = CompositeFailure(error, inner)
        }
        (first as SingleResultObserver).onError(error)
    }

    /**
     * The failure is reported against the RestCall in second, not the OkHttp call. Exceptions from
     * the callback are printed, and fatal ones rethrown.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as RestCallback).onFailure(second as RestCall, e)
        } catch (t: Throwable) {
            RestUtils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = first as RestCallback
        val restCall = second as RestCall
        // A parse failure is reported through onFailure and returns, so onResponse runs only with
        // a parsed result.
        val parsed = try {
            restCall.parseResponse(response)
        } catch (e: Throwable) {
            RestUtils.throwIfFatal(e)
            try {
                callback.onFailure(restCall, e)
            } catch (t: Throwable) {
                RestUtils.throwIfFatal(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(restCall, parsed)
        } catch (e: Throwable) {
            RestUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Passes the value unchanged to the wrapped observer.
     */
    override fun onSuccess(value: Any?) {
        (first as SingleResultObserver).onSuccess(value)
    }

    /**
     * The relay records every event, even after cancellation, but forwards only while it is not
     * cancelled.
     */
    override fun onUpdate(event: UpdateEvent) {
        val relay = second as UpdateRelay
        relay.lastEvent = event
        if (!relay.cancelled) {
            (first as UpdateListener).onUpdate(event)
        }
    }

    /**
     * DISTINCT keeps each tag once. The cursor is closed and the statement released in the finally
     * block, even when reading fails. A null tag value is kept as a null entry.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val statement = androidx.room.RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id and a string id take different calls on the statement for parameter 1.
        if (workSpecId == null) {
            statement.t(1)
        } else {
            statement.k(1, workSpecId)
        }
        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(statement, null)
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Two-level cache: one entry per class, then one Result per list of type arguments. Lists
     * compare element by element, so equal argument lists share an entry. Failures are wrapped by
     * runCatching and cached like successes. With putIfAbsent, the thread that loses a race
     * returns the winner's stored value, so every caller gets the same Result.
     */
    override fun lookup(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        val cacheRef = (second as ClassCacheMap).get(kClass.java) as SoftCacheRef
        val stored = cacheRef.reference.get()
        // When the reference yields null, getOrSet supplies a fresh entry and earlier results are
        // computed again.
        val entry = (stored ?: cacheRef.getOrSet { ParametrizedEntry() }) as ParametrizedEntry
        val typeKeys = types.map { KTypeKey(it) }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = serializers.get(typeKeys)
        if (cached == null) {
            val computed: Result<KSerializer<*>?> = runCatching {
                (first as (KClass<Any>, ArrayList<KType>) -> KSerializer<*>?).invoke(kClass, types)
            }
            val boxed: Any = computed
            cached = serializers.putIfAbsent(typeKeys, boxed) ?: boxed
        }
        return cached as Result<KSerializer<*>?>
    }

    /**
     * Writes the JSON to a temp file in the same directory, then renames it onto the data file, so
     * the file is replaced by one rename rather than rewritten in place. JSON and IO failures are
     * swallowed, leaving the earlier file as it was.
     */
    fun insertOrUpdate(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored as its ordinal, which readPersistedInstallation turns back into a
            // status through UnboxedEnums.values(5).
            json.put("Status", UnboxedEnums.ordinal(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as AppInstance
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            val stream = FileOutputStream(file)
            // use closes the stream when the write throws too.
            stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * thisRef must be a View. A transform result of null keeps the incoming value, so value 5 with
     * a null result still stores 5. The view is invalidated only when the stored value changes by
     * equals.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val view = thisRef as View
        var newValue = value
        val transform = second as ((Any?) -> Any?)?
        if (transform != null) {
            val transformed = transform(newValue)
            if (transformed != null) {
                newValue = transformed
            }
        }
        if (first != newValue) {
            first = newValue
            view.invalidate()
        }
    }

    /**
     * Every log method checks this first, so no message text is built when the level is off.
     */
    fun isLoggingEnabled(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    /**
     * A failed task becomes an AuthFailure carrying its exception message. On success, the
     * site-key path must split on '/' into exactly 4 parts, and the fourth is the key: "a/b/c/k"
     * gives "k", while "a/b/k" is rejected. The result is then stored as the state's config and
     * the tasks client cached per tenant.
     */
    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            return Tasks.forException<Any?>(
                AuthFailure(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message))
            )
        }
        val result = task.result as zzafn
        val siteKeyPath = result.zza()
        val missingSiteKey = zzah.zzc(siteKeyPath)
        val tenant = first as String?
        if (missingSiteKey) {
            return Tasks.forException<Any?>(
                AuthFailure(StringConcat.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant))
            )
        }
        val parts: List<String> = zzac.zza('/').zza(siteKeyPath as CharSequence)
        val siteKey: String? = if (parts.size != 4) null else parts[3]
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any?>(Exception(StringConcat.concat("Invalid siteKey format ", siteKeyPath)))
        }
        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + tenant)
        }
        val state = second as RecaptchaState
        state.config = result
        val app = state.app as AppInstance
        app.checkNotDeleted()
        val application = app.applicationContext as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        (state.clients as HashMap<Any?, Any?>).put(tenant, tasksClient)
        return tasksClient
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 26 has a custom form. Every other kind uses Object's default toString.
            26 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            else -> super.toString()
        }
    }

    /**
     * The payload is dumped through bufferToString, capped at 64 bytes, and the buffer itself is
     * not consumed.
     */
    fun logData(direction: Int, streamId: Int, buffer: Buffer, length: Int, endStream: Boolean) {
        if (isLoggingEnabled()) {
            val message = ArgumentPreconditions.directionName(direction) + " DATA: streamId=" + streamId +
                    " endStream=" + endStream + " length=" + length + " bytes=" + bufferToString(buffer)
            (first as Logger).log(second as Level, message)
        }
    }

    /**
     * debugData is copied into a new Buffer only for the hex dump. A null errorCode prints as
     * "null".
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: StreamErrorCode?, debugData: ByteString) {
        if (isLoggingEnabled()) {
            val directionName = ArgumentPreconditions.directionName(direction)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = Buffer()
            buffer.write(debugData)
            val message = directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code +
                    " length=" + length + " bytes=" + bufferToString(buffer)
            (first as Logger).log(second as Level, message)
        }
    }

    /**
     * The ping payload is printed as a decimal long, and ack is always written as false.
     */
    fun logPing(direction: Int, data: Long) {
        if (isLoggingEnabled()) {
            val message = ArgumentPreconditions.directionName(direction) + " PING: ack=false bytes=" + data
            (first as Logger).log(second as Level, message)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: StreamErrorCode?) {
        if (isLoggingEnabled()) {
            val message = ArgumentPreconditions.directionName(direction) + " RST_STREAM: streamId=" + streamId +
                    " errorCode=" + errorCode
            (first as Logger).log(second as Level, message)
        }
    }

    /**
     * EnumMap orders entries by SettingId declaration, and only settings marked set are included.
     * For example, two set settings end the message with a two-entry map.
     */
    fun logSettings(direction: Int, settings: FrameSettings) {
        if (isLoggingEnabled()) {
            val builder = StringBuilder().append(ArgumentPreconditions.directionName(direction))
                .append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingId, Int>(SettingId::class.java)
            for (setting in SettingId.values()) {
                if (settings.isSet(setting.index)) {
                    map.put(setting, (settings.values as IntArray)[setting.index])
                }
            }
            val message = builder.append(map.toString()).toString()
            (first as Logger).log(second as Level, message)
        }
    }

    /**
     * Logs the stream id and the increment exactly as passed in.
     */
    fun logWindowsUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggingEnabled()) {
            val message = ArgumentPreconditions.directionName(direction) + " WINDOW_UPDATE: streamId=" + streamId +
                    " windowSizeIncrement=" + windowSizeIncrement
            (first as Logger).log(second as Level, message)
        }
    }
}

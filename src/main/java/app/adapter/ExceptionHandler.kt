/*
 * Gathers many unrelated callback and interface roles into one class whose only state is the
 * untyped field target; each constructor, or a direct assignment to target, decides what that
 * object is, and each method casts target to the one type it needs. Among these roles are a buffer
 * pool, a delayed hover scheduler, coroutine resumption for network calls, a track-group merge for
 * a media sequence, ID3 tag peeking, a single-segment DASH index, content-info building, token
 * refresh backoff, metadata visiting and two activities' list loading. A method only works on an
 * instance whose target holds its type; any other target makes its cast throw. The companion
 * helpers are separate: they coerce and compare expression values without touching target.
 */
package app.adapter

import a6.Holder
import model.VideoItem
import div.view.DeferredTask
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.ItemHoverListener
import androidx.media3.common.C
import androidx.media3.common.Metadata
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.dash.DashSegmentIndex
import androidx.media3.exoplayer.dash.manifest.RangedUri
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
import androidx.viewpager.widget.ViewPager
import com.altavel.www.activity.PostIDActivity
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import db.AuthException
import dp.ClassDescriptorFactory
import fq.KotlinType
import g2.Extra
import hp.ChildProvider
import hp.ValueConverter
import app.adapter2.ArrayValueVisitor
import app.adapter2.MetadataHolder
import java.io.EOFException
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import k8.ResourceHolder
import ks.Callback
import ks.Controller
import ks.Convertible
import ks.ResultWrapper
import mb.RefreshState
import o.Entry
import o.Listener
import o.Scheduler
import o.Token
import o0.Converter
import op.CallableId
import op.NameSegment
import oq.SupertypeCollector
import or.Defaults
import org.chromium.net.ContentQueryWrapper
import org.json.JSONArray
import org.json.JSONObject
import p2.Sequence
import p7.Meta
import p7.Snapshot
import po.BuiltInsPackage
import pr.ExecutorQueue
import app.home.SliderAdapter
import qk.EvaluationException
import qk.Expression
import qk.FunctionSignature
import qk.ValueType
import qo.ClassDeclarationRef
import qo.ClassifierRef
import app.notification.ContentCallback
import androidx.core.view.ContentInfoCompat
import app.notification.ViewCompat30
import app.notification.ViewCompatBase
import r7.Buffer
import s0.Api24Helper
import s0.Api26Helper
import s7.Slot
import sk.Greater
import sk.GreaterOrEqual
import sk.Less
import sk.LessOrEqual
import sk.Operator
import tk.Color
import tk.DateTime
import tk.Url
import tp.Value
import callback.AdItemListener
import com.google.android.material.tabs.TabLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
open class ExceptionHandler : ChildProvider, Controller, Convertible, OnFailureListener, DashSegmentIndex,
    TabLayout.OnTabSelectedListener, ItemHoverListener, Converter, ContentQueryWrapper, SequenceableLoader.Callback<MediaPeriod>, ResourceHolder, SupertypeCollector,
    AdItemListener, ContentCallback, z6.ListResultListener {
    /**
     * Shared by every method: it is the only state here, so its runtime type decides which
     * overrides can run without a ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wraps any object as target; the caller must pick the methods that match its type.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The kind picks what target holds: 8 an ExecutorQueue, 14 null, 18 an empty HashSet, 27 the
     * Buffer pool, 29 an API-level helper, and any other kind a 10-byte ParsableByteArray sized for
     * the header peek in readId3Metadata.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                val unit = TimeUnit.MINUTES
                target = ExecutorQueue(Defaults.shared, unit)
            }

            14 -> target = null

            18 -> {
                val set = HashSet<Any?>()
                target = set
            }

            // This deque is both the pool and the lock that obtainBuffer and recycleBuffer
            // synchronize on.
            27 -> target = ArrayDeque<Buffer>()

            29 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    target = Api26Helper(this)
                } else {
                    target = Api24Helper(this)
                }
            }

            else -> target = ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH)
        }
    }

    /**
     * On API 30 and above, ViewCompat30 is built and its view field is then set to the same view
     * again; below 30, ViewCompatBase is used, both with 0 as the second argument.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat30(view, 0)
            controller.view = view
            this.target = controller
        } else {
            this.target = ViewCompatBase(view, 0)
        }
    }

    /**
     * Only instances built here can serve setFlags, setLinkUri, setExtras and build, which all
     * cast target to this builder.
     */
    constructor(data: ClipData, source: Int) {
        this.target = ContentInfo.Builder(data, source)
    }

    /**
     * Leaves target null, so every method that casts it to a non-null type throws on such an
     * instance.
     */
    constructor()

    companion object {
        // Walks values alongside the signature's columns; the index stops at the last column, so
        // extra values reuse the last column's type. Example: columns [INTEGER, NUMBER] with
        // values [1L, 2L, 3L] give [1L, 2.0, 3.0]. An empty values list gives an empty result, but
        // a non-empty one needs at least one column.
        @JvmStatic
        fun coerceValues(
            fromSchema: FunctionSignature,
            values: ArrayList<Any?>
        ): ArrayList<Any?> {
            val columns = fromSchema.listColumns()
            val converted = ArrayList<Any?>(values.size)
            var idx = 0
            for (value in values) {
                val column = columns[idx.coerceAtMost(columns.lastIndex)]
                idx += 1
                // The type comes from the value's runtime class alone; null or any unlisted class
                // stops the whole call with an EvaluationException.
                val valueType = when (value) {
                    is Long -> ValueType.INTEGER
                    is Double -> ValueType.NUMBER
                    is Boolean -> ValueType.BOOLEAN
                    is String -> ValueType.STRING
                    is DateTime -> ValueType.DATETIME
                    is Color -> ValueType.COLOR
                    is Url -> ValueType.URL
                    is JSONObject -> ValueType.DICT
                    is JSONArray -> ValueType.ARRAY
                    null -> throw EvaluationException("Unable to find type for null", null)
                    else -> throw EvaluationException("Unable to find type for ${value.javaClass.name}", null)
                }

                // Only a Long passed where NUMBER is expected changes; every other mismatch is
                // returned unchanged.
                converted += when {
                    valueType == column.type -> value
                    // Coerce int to double
                    valueType == ValueType.INTEGER && column.type == ValueType.NUMBER ->
                        (value as Long).toDouble()

                    else -> value
                }
            }

            return converted
        }

        // The when has no else branch, so Operator can only have these four subtypes; each
        // comparison goes through compareTo.
        @JvmStatic
        fun compareWithOperator(
            op: Operator,
            lhs: Comparable<Any>,
            rhs: Comparable<Any>
        ): Boolean = when (op) {
            is Less -> lhs < rhs
            is LessOrEqual -> lhs <= rhs
            is GreaterOrEqual -> lhs >= rhs
            is Greater -> lhs > rhs
        }
    }

    /**
     * Hands this in as the evaluation context. An EvaluationException passes through untouched,
     * while any other Exception is wrapped with its message (empty if none) and kept as the cause,
     * so callers catch a single type.
     */
    fun evaluate(expr: Expression): Any? {
        try {
            return expr.eval(this)
        } catch (e: EvaluationException) {
            throw e
        } catch (e: Exception) {
            throw EvaluationException(e.message ?: "", e)
        }
    }

    /**
     * Polls under the pool lock and builds a new Buffer when the pool is empty, so it never
     * returns null; target must be the deque from kind 27.
     */
    fun obtainBuffer(): Buffer {
        @Suppress("UNCHECKED_CAST")
        val pool = target as ArrayDeque<Buffer>
        var buffer: Buffer?
        synchronized(pool) {
            buffer = pool.poll()
        }
        return buffer ?: Buffer()
    }

    fun recycleBuffer(buffer: Buffer) {
        @Suppress("UNCHECKED_CAST")
        val pool = target as ArrayDeque<Buffer>
        // ArrayDeque is not thread-safe, so offer takes the same lock as the poll in obtainBuffer.
        synchronized(pool) {
            // keep at most 10 buffers for reuse
            if (pool.size < 10) {
                pool.offer(buffer)
            }
        }
    }

    /**
     * Maps each supertype of the class declaration to its original classifier, keeps only class
     * declarations, and looks each one up in the built-ins package. mapNotNull drops supertypes
     * that have no such class or descriptor, so the result can be shorter than the supertype list.
     */
    override fun getSupertypes(declaration: Any?): Iterable<*> {
        val baseDeclaration: ClassifierRef = declaration as ClassDeclarationRef
        val builtIns = target as BuiltInsPackage
        @Suppress("UNCHECKED_CAST")
        val baseDeclarationType = baseDeclaration.typeConstructor.supertypes as Iterable<KotlinType>
        return baseDeclarationType
            .mapNotNull {
                it.constructor.declarationDescriptor?.original
            }
            .mapNotNull {
                val cDescriptor = it as? ClassDeclarationRef
                cDescriptor?.let {
                    val descriptor: ClassDescriptorFactory? = builtIns.descriptorFor(it)
                    descriptor
                }
            }
    }

    override fun setFlags(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * First clears every pending callback on the handler (a null token matches all of them), then
     * finds the entry for token. If the token is absent, nothing new is scheduled; for the last
     * entry, next is null.
     */
    override fun onItemHoverEnter(token: Token, item: Listener) {
        val scheduler = target as Scheduler
        val mainRunLoop = scheduler.handler
        mainRunLoop.removeCallbacksAndMessages(null)
        val posts = scheduler.entries

        val index = posts.indexOfFirst { (it as Entry).token === token }
        if (index == -1) return

        val next: Entry? = posts.getOrNull(index + 1) as Entry?
        val post = DeferredTask(this, next, item, token, 9, false)

        // Uses uptime, which is the clock postAtTime expects, so the task runs 200 ms after entry
        // unless it is removed first.
        val delayUntil = SystemClock.uptimeMillis() + 200
        // Posting with token as the object lets onItemHoverExit cancel this task by the same token.
        scheduler.handler.postAtTime(post, token, delayUntil)
    }

    /**
     * Removes only the callbacks posted with this token, so a hover exit within 200 ms cancels the
     * task that enter scheduled.
     */
    override fun onItemHoverExit(token: Token, item: Listener) {
        (target as Scheduler).handler.removeCallbacksAndMessages(token)
    }

    /**
     * This visitor and the two below ignore enum values, class literals and the end signal; only
     * visit and visitArray record anything.
     */
    override fun visitEnum(name: NameSegment, enumClassId: CallableId, enumEntryName: NameSegment) {
        return
    }

    override fun visitClassLiteral(name: NameSegment, value: Value) {
    }

    override fun visitEnd() {
    }

    /**
     * By default these expose no virtual views: no node, no focus, and every action is unhandled.
     */
    open fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        return false
    }

    /**
     * Resumes the suspended caller by throwing the failure at its suspension point; target must be
     * that caller's continuation.
     */
    override fun onError(call: Callback, throwable: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWithException(throwable)
    }

    /**
     * Each child stream calls this once it is prepared; only the call that brings pendingCount to
     * zero merges. Groups are joined in stream order: streams with 2 and 3 groups give 5 slots,
     * 0–1 from the first and 2–4 from the second.
     */
    fun finishInitialization() {
        val mergingPeriod = target as Sequence
        if (--mergingPeriod.pendingCount > 0) return
        var total = 0
        for (stream in mergingPeriod.streams) {
            stream.ensurePrepared()
            total += stream.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroup>(total)
        var index = 0
        for (stream in mergingPeriod.streams) {
            stream.ensurePrepared()
            val count = stream.trackGroups.length
            var i = 0
            while (i < count) {
                stream.ensurePrepared()
                groups[index] = stream.trackGroups.get(i)
                i++
                index++
            }
        }
        // The fill loop writes exactly total entries, so no slot is null and the check does not
        // throw.
        mergingPeriod.trackGroups = TrackGroupArray(*groups.requireNoNulls())
        // Sent only by the call that completes preparation, so the parent hears onPrepared once
        // for the whole sequence.
        mergingPeriod.callback.onPrepared(mergingPeriod)
    }

    /**
     * A successful raw response resumes with the parsed body; any other result resumes with an
     * HttpException that carries the whole result.
     */
    override fun completeRequest(call: Callback, result: ResultWrapper) {
        val succeeded = result.raw.succeeded()
        val session = target as CancellableContinuation<Any?>
        when {
            succeeded -> session.resume(result.body)

            else -> session.resumeWithException(androidx.fragment.app.HttpException(result))
        }
    }

    /**
     * Passes any child's request upward as coming from the sequence, so the parent sees one
     * loader.
     */
    override fun onContinueLoadingRequested(loadedItem: MediaPeriod) {
        val sequence = target as Sequence
        sequence.callback.onContinueLoadingRequested(sequence)
    }

    /**
     * Peeks at consecutive ID3 tags at the start of the input, decodes only the first and skips
     * the rest. It returns null when the input does not begin with a tag. Example: two tags with
     * body size 100 each give tagSize 110 each and totalBytesRead 220.
     */
    fun readId3Metadata(
        input: ExtractorInput,
        framePredicate: FramePredicate
    ): Metadata? {
        val data = target as ParsableByteArray
        var metadata: Metadata? = null
        var totalBytesRead = 0

        while (true) {
            try {
                // With allowEndOfInput false, running out of input throws EOFException, which ends
                // the scan.
                input.peekFully(data.data, 0, Id3Decoder.ID3_HEADER_LENGTH, false)
            } catch (_: EOFException) {
                // no more Metadata
                break
            }

            data.setPosition(0)
            // The first three bytes are read as one big-endian 24-bit value for comparison with
            // the tag marker.
            val id3Header = data.readUnsignedInt24()
            // "ID3"
            if (id3Header != Id3Decoder.ID3_TAG) break

            // skip version and flags
            data.skipBytes(3)
            // A synchsafe int uses 7 bits per byte, so the size excludes the 10-byte header, which
            // is added back next.
            val id3Size = data.readSynchSafeInt()
            val tagSize = id3Size + Id3Decoder.ID3_HEADER_LENGTH

            if (metadata == null) {
                // Holds header and body together because decode takes the complete tag.
                val id3Buffer = ByteArray(tagSize)
                System.arraycopy(data.data, 0, id3Buffer, 0, Id3Decoder.ID3_HEADER_LENGTH)
                input.peekFully(id3Buffer, Id3Decoder.ID3_HEADER_LENGTH, id3Size, false)

                metadata = Id3Decoder(framePredicate).decode(id3Buffer, tagSize)
            } else {
                input.advancePeekPosition(id3Size, false)
            }

            totalBytesRead += tagSize
        }

        // Leaves the peek position just past all tags while the read position stays put, so the
        // caller can skip them or read them again.
        input.resetPeekPosition()
        input.advancePeekPosition(totalBytesRead, false)

        return metadata
    }

    /**
     * A one-segment index: segment 0 starts at time 0, spans the whole period, and is always
     * available.
     */
    override fun getNextSegmentAvailableTimeUs(
        periodDurationUs: Long,
        nowUnixTimeUs: Long
    ): Long {
        return C.TIME_UNSET
    }

    override fun getTimeUs(
        segmentNum: Long
    ): Long {
        return 0
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0
    }

    override fun getFirstSegmentNum(): Long {
        return 0
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1
    }

    /**
     * Returns the same RangedUri for every segment number.
     */
    override fun getSegmentUrl(segmentNum: Long): RangedUri {
        return target as RangedUri
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Only AuthException triggers a retry. The delay doubles from 30 up to 960 and then stays at
     * 960; any other value, such as 0, starts again at 30. Example: 240 becomes 480, so the retry
     * is 480000 ms away.
     */
    override fun onFailure(exception: Exception) {
        if (exception is AuthException) {
            val logger = RefreshState.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")

            val state = (target as Holder).refreshState
            state.delaySeconds = when (state.delaySeconds.toInt()) {
                30,
                60,
                120,
                240,
                480 -> 2L * state.delaySeconds

                960 -> 960L
                else -> 30L
            }

            // The wall clock gives nextRefreshAt, while the post below uses the same delay on the
            // handler's own clock.
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            state.nextRefreshAt = state.delaySeconds * 1000L + currentTimeMillis

            logger.v(com.google.android.material.datepicker.k_2.d(state.nextRefreshAt, "Scheduling refresh for "))

            state.handler.postDelayed(state.refreshTask, state.delaySeconds * 1000L)
        }
    }

    /**
     * Opens the item at position as a banner page; both id and name come from the adapter's
     * VideoItem.
     */
    override fun onItemClick(position: Int, title: String) {
        val adapter = target as SliderAdapter
        val intent = Intent(adapter.context, PostIDActivity::class.java)
        intent.putExtra("page_type", "banner")
        val items = adapter.items
        intent.putExtra("id", (items[position] as VideoItem).id)
        intent.putExtra("name", (items[position] as VideoItem).title)
        // Lets the start succeed even when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        adapter.context.startActivity(intent)
    }

    /**
     * data and filePartClassNames share element mode 0, and strings uses mode 1; any other array
     * name gets no visitor.
     */
    override fun visitArray(
        name: NameSegment
    ): ValueConverter? {
        return when (name.asString()) {
            "data",
            "filePartClassNames" -> {
                ArrayValueVisitor(this, 0)
            }

            "strings" -> {
                ArrayValueVisitor(this, 1)
            }

            else -> null
        }
    }

    /**
     * version is stored only when it arrives as an IntArray; multifileClassName becomes null when
     * the value is not a String; all other keys are ignored.
     */
    override fun visit(name: NameSegment, value: Any?) {
        val key = name.asString()
        val holder = target as MetadataHolder
        when (key) {
            "version" -> {
                if (value is IntArray) {
                    holder.version = value
                }
            }

            "multifileClassName" -> {
                holder.multifileClassName = value as? String
            }
        }
    }

    /**
     * Returning null means nested annotations are not visited.
     */
    override fun visitAnnotation(
        classId: CallableId,
        name: NameSegment
    ): ChildProvider? {
        return null
    }

    /**
     * Each field is cast to its expected type; the Snapshot takes the four slots first (b, c, d,
     * f), then the two Meta values (g, h), then the Extra.
     */
    override fun createSnapshot(): Any {
        Snapshot.DEFAULT
        val holder = target as c4_2
        val slotB = holder.b as Slot
        val metaG = holder.g as Meta
        val metaH = holder.h as Meta
        val slotC = holder.c as Slot
        val slotD = holder.d as Slot
        val slotF = holder.f as Slot
        val extra = holder.i as Extra
        return Snapshot(slotB, slotC, slotD, slotF, metaG, metaH, extra)
    }

    /**
     * Wraps the delegate's result so that a null conversion becomes Optional.empty instead of
     * null.
     */
    override fun convert(value: Any?): Any? {
        return Optional.ofNullable(
            (target as Convertible).convert(
                (value as ResponseBody)
            )
        )
    }

    /**
     * Unselect and reselect change nothing; only onTabSelected moves the pager.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * With no client, returns null without querying. The selection is fixed, so selection only
     * supplies its argument. A RemoteException is logged and also gives null.
     */
    override fun queryProvider(
        query: Uri,
        projection: Array<out String>,
        selection: Array<out String>
    ): Cursor? {
        val provider = target as ContentProviderClient? ?: return null
        try {
            return provider.query(
                query,
                projection,
                "query = ?",
                selection,
                null,
                null
            )
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * A statSize of -1 marks a descriptor that is not a regular file; it is closed before throwing
     * so it is not left open. Otherwise the stream takes ownership of it, and closing the channel
     * closes it.
     */
    @Throws(IOException::class)
    override fun q(): FileChannel {
        val fd = target as ParcelFileDescriptor
        if (fd.statSize == -1L) {
            fd.close()
            throw IllegalArgumentException("Not a file: $fd")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(fd).channel
    }

    /**
     * A null client makes this a no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun setLinkUri(uri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Turns the framework ContentInfo built from the earlier setters into the compat wrapper.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((target as ContentInfo.Builder).build())
    }

    /**
     * Tab index is used as the page index, so tabs and pages must be in the same order.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position: Int = tab.position

        (target as ViewPager)
            .setCurrentItem(position)
    }

    // z6.ListResultListener: the profile request of ProfileActivity and the notification pages of
    // NotificationActivity, which pass ExceptionHandler(activity) to their tasks.
    override fun onStart() {
        // The profile screen shows a blocking dialog; the notification screen blocks further page
        // requests.
        val t = target
        if (t is com.altavel.www.activity.ProfileActivity) {
            t.progressDialog.show()
        } else if (t is com.altavel.www.activity.NotificationActivity) {
            // Busy until the page arrives, so scrolling does not ask for it twice.
            t.loading = true
            // Only the first, empty page swaps in the full-screen spinner; later pages keep the
            // list on screen.
            if (!t.notifications.isEmpty()) return
            t.emptyContainer.visibility = View.GONE
            t.recyclerView.visibility = View.GONE
            t.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * A success of "1" with status "-1" means unauthorized on both screens. Example: success "1",
     * status "0" and an empty list on the profile screen show the server's message as a toast.
     */
    override fun onListLoaded(success: String, status: String, message: String, list: java.util.ArrayList<*>) {
        val t = target
        if (t is com.altavel.www.activity.ProfileActivity) {
            t.progressDialog.dismiss()
            if (success == "1" && status == "-1") {
                t.apiHelper.handleUnauthorized()
            } else if (success == "1" && !list.isEmpty()) {
                val user = list[0] as model.UserItem
                t.nameView.text = user.name
                t.emailView.text = user.email
                if (user.image.isNotEmpty()) {
                    com.squareup.picasso.Picasso.get().load(user.image).placeholder(com.altavel.www.R.drawable.user_photo)
                        .into(t.profileImageView, app.callbacks2.ProfileImageCallback(t))
                } else {
                    // With no image URL nothing will load, so the spinner over the profile photo
                    // is hidden.
                    t.findViewById<View>(com.altavel.www.R.id.pb_iv_profile).visibility = View.GONE
                }
            } else {
                with(app.ui.CoreUtils) { t.showToast(if (success == "1") message else t.getString(com.altavel.www.R.string.err_server_not_connected)) }
            }
        } else if (t is com.altavel.www.activity.NotificationActivity) {
            // Clearing loading lets the next scroll retry the same page.
            if (success != "1") {
                t.loading = false
                t.emptyMessage = t.getString(com.altavel.www.R.string.err_server_not_connected)
            } else if (status == "-1") {
                t.apiClient.handleUnauthorized()
                // Returns before updateEmptyView, leaving the screen as it is.
                return
            } else if (list.isEmpty()) {
                // No more pages: the scroll listener stops asking and the footer spinner goes.
                t.loading = true
                t.emptyMessage = t.getString(com.altavel.www.R.string.no_notification)
                adapter.ProgressViewHolder.progressCenter?.visibility = View.GONE
            } else {
                // Appends to the same list the adapter holds; currentPage only advances on a
                // non-empty page, so the next request asks for the following page.
                @Suppress("UNCHECKED_CAST")
                (t.notifications as java.util.ArrayList<Any?>).addAll(list)
                t.currentPage++
                t.loading = false
                // A page came, and more may come: the footer spinner that a drag hid while it loaded shows again.
                adapter.ProgressViewHolder.progressCenter?.visibility = View.VISIBLE
                // The first page creates the adapter over that list; later pages only notify,
                // because the list was changed in place.
                if (t.notificationAdapter == null) {
                    t.notificationAdapter = adapter.NotificationAdapter(t, t.notifications)
                    t.recyclerView.adapter = t.notificationAdapter
                } else {
                    t.notificationAdapter.notifyDataSetChanged()
                }
            }
            // Runs for every outcome except unauthorized, so the empty view matches the list and
            // emptyMessage.
            t.updateEmptyView()
        }
    }
}

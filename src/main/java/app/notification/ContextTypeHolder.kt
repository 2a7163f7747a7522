/*
 * Multiplexes many unrelated callback and helper roles onto one class: the primary constructor
 * stores an object in target and a numeric kind, and every method casts target to the one type it
 * needs, so a method must only be called on an instance whose target has that type, otherwise a
 * ClassCastException follows. The secondary constructors build those targets: a copied Bundle for
 * notification-parameter lookups, a database factory for batch statements, a preference store, a
 * nested header map for request headers, and others chosen by kind. Some methods branch on kind
 * between two fragment types, while the rest ignore kind and depend only on target. target and
 * kind are the only state, and kind stays mutable after construction.
 */
package app.notification

import androidx.core.view.accessibility.AccessibilityViewCommand
import adapter.HomeAdapter
import adapter.PositionListener
import api.ApiClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ClassLookupWrapper
import app.home2.CollectionFragment
import app.home2.LatestFeedFragment
import app.home2.TrendingFragment
import app.ui.CoreUtils
import app.ui.UiUtils
import callbacks.CreditCallback
import callbacks.ResultCallback
import androidx.media3.exoplayer.RendererCapabilities
import codec.BufferEnqueuer
import collect.Checks
import collect.MultiValueMap
import com.altavel.www.R
import com.google.android.material.behavior.SwipeDismissBehavior
import compiler.SqlCompiler
import config.AppConfig
import core.Tasks
import androidx.media3.decoder.CryptoInfo
import k2.DialogDismissAction
import dispatch.ResultDispatcher
import encode.Encoder
import encode.Options
import enums.Ordinals
import errors.StorageException
import events.IndexedCallback
import fetch.AssetFetcher
import fetch.DataFetcher
import fetch.UriFetcher
import header.ByteReader
import header.EndOfStreamException
import image.ImageSource
import inject.Provider
import loader.AssetFetcherFactory
import loader.AssetResourceLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelCache
import loader.UriFetcherFactory
import loader.UriLoader
import loading.ImageLoadCallback
import metadata.JvmMetadataVersion
import androidx.media3.common.MimeTypes
import model.HomeSection
import naming.ClassId
import androidx.media3.common.util.Util
import pool.ArrayPool
import app.dashboard.DashboardFragment
import rtsp.HeaderSet
import rtsp.RtpDataLoader
import rtsp.RtpLoadable
import schema.Schema
import search.HomeSearchFragment
import search.LiveSearchFragment
import session.ActivityHelper
import state.StateHolder
import statement.Statement
import storage.DataStore
import storage.DatabaseHolder
import store.PreferenceStore
import targets.ImageTarget
import tasks.BitmapLoadTask
import tasks.DeferredAction
import tasks.ResultHolder
import androidx.media3.exoplayer.upstream.Loader.Callback
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction
import androidx.media3.exoplayer.upstream.Loader.Loadable
import views.LoadableImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import org.json.JSONArray
import org.json.JSONException

// Shared implementation of several callbacks; `kind` selects the behaviour and `target` holds the wrapped object.
class ContextTypeHolder(@JvmField val target: Any?, @JvmField var kind: Int) : AccessibilityViewCommand, ResultCallback, LoaderFactory,
    AssetFetcherFactory, Encoder, UriFetcherFactory, BufferEnqueuer, Callback<Loadable>,
    SearchView.OnQueryTextListener, PositionListener, ByteReader {

    /**
     * Stores the DataStore as target with kind 9, then passes this already-initialised instance to
     * a DeferredAction queued through Tasks.run.
     */
    constructor(provider: Provider, store: DataStore, schema: Schema) : this(store, 9) {
        Tasks.run(DeferredAction(25, provider, this))
    }

    /**
     * The lambda becomes target, and executeStatements invokes it on every call and casts the
     * result to DatabaseHolder, so the factory must return one.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(factory: () -> Any?) : this(factory, 13)

    constructor(ctx: Context) : this(PreferenceStore(ctx), 2)

    /**
     * Bundle's copy constructor gives this holder its own key mapping, so later puts or removals
     * on the caller's bundle do not change what getRawString sees.
     */
    constructor(b: Bundle) : this(Bundle(b), 17)

    /**
     * kind picks the default target, and any kind not listed gets StateHolder(11). For example,
     * kind 14 builds a nested holder of kind 24 whose target is MultiValueMap.create(); add relies
     * on exactly that two-level layout.
     */
    constructor(kind: Int) : this(
        when (kind) {
            5 -> ModelCache(500L)
            14 -> ContextTypeHolder(24)
            24 -> MultiValueMap.create()
            28 -> Rect()
            else -> StateHolder(11)
        },
        kind
    )

    /**
     * Builds a kind 14 header holder and adds User-Agent, then CSeq as decimal text, then Session
     * only when one is given. All three pass through add, so they get the same trimming and name
     * canonicalisation.
     */
    constructor(userAgent: String, session: String?, cSeq: Int) : this(14) {
        add("User-Agent", userAgent)
        add("CSeq", cSeq.toString())
        if (session != null) {
            add("Session", session)
        }
    }

    /**
     * The name is trimmed and canonicalised with HeaderSet.canonicalName, the value is trimmed,
     * and Checks.checkEntry runs before anything is stored. Values accumulate per name in
     * insertion order, and repeating a name appends rather than replaces. For example, add(" cseq
     * ", " 3 ") stores "3" under canonicalName("cseq"). This method only works on the kind 14
     * layout, where target is a holder whose own target is a MultiValueMap.
     */
    fun add(name: String, value: String) {
        val headerName = HeaderSet.canonicalName(name.trim())
        val headerValue = value.trim()
        val builder = target as ContextTypeHolder
        Checks.checkEntry(headerName, headerValue)

        val map = builder.target as MultiValueMap
        @Suppress("UNCHECKED_CAST")
        var headerValues = map.get(headerName) as MutableCollection<Any?>?
        if (headerValues == null) {
            headerValues = ArrayList()
            map.put(headerName, headerValues)
        }
        headerValues.add(headerValue)
    }

    fun parseHeaders(values: List<String>) {
        // Splits each line at its first colon, dropping at most one whitespace character after it,
        // and limit 2 keeps any later colons in the value. For example, "Session: abc:1" gives
        // name "Session" and value "abc:1". A line with no colon is skipped without notice.
        values.forEach { line ->
            line.split(Regex(":\\s?"), limit = 2).takeIf { it.size == 2 }?.let {
                add(it[0], it[1])
            }
        }
    }

    /**
     * A null url does no work and hands onSuccess a ColorDrawable of errorColor. Otherwise any
     * load still attached to the view is cancelled with interruption allowed, and a BitmapLoadTask
     * is built for the url with the callback chain behind it. When triggerIntersection is true the
     * task runs on the calling thread; otherwise it goes to the ExecutorService held in target,
     * and only then is its Future stored in the view's tag. The elvis branch fires only for a null
     * url, because the run block always evaluates to Unit.
     */
    fun loadImage(
        imageView: ImageTarget,
        onError: ImageSource,
        url: String?,
        errorColor: Int,
        triggerIntersection: Boolean,
        onSuccess: (Drawable) -> Unit,
        onIntersection: (Drawable) -> Unit
    ) {
        url?.run {
            val callback = ImageLoadCallback(onError, onSuccess, this@ContextTypeHolder, errorColor, onIntersection)
            val view = imageView as LoadableImageView
            view.loadingTask?.cancel(true)
            val dispatcher = ResultDispatcher(27, callback, view)
            // Inside run, this is the url string, so the task receives the url and not the holder.
            val task = BitmapLoadTask(this, triggerIntersection, dispatcher)
            var future: Future<*>? = null
            if (triggerIntersection) {
                task.run()
            } else {
                future = (target as ExecutorService).submit(task)
            }
            if (future != null) {
                view.setTag(R.id.bitmap_load_references_tag, future)
            }
        } ?: onSuccess(ColorDrawable(errorColor))
    }

    /**
     * Turns the class id into a binary class name: dots in the relative name become '$', and the
     * package is prefixed unless it is the root package. For example, package a.b with relative
     * name Outer.Inner gives "a.b.Outer$Inner". The class is loaded through the ClassLoader in
     * target, and null is returned when the class is missing or CoreUtils.buildClassInfo yields
     * null.
     */
    fun loadClassMetadata(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): ClassLookupWrapper? {
        val fileName: String = classId.relativeClassName().asString().replace('.', '$').let {
            if (!classId.packageFqName().isRoot()) {
                "${classId.packageFqName()}.$it"
            } else {
                it
            }
        }
        val clazz: Class<*>? = UiUtils.loadClassOrNull(target as ClassLoader, fileName)
        if (clazz != null) {
            val info = CoreUtils.buildClassInfo(clazz)
            if (info != null) {
                return ClassLookupWrapper(info, 28)
            }
        }
        return null
    }

    /**
     * Returns true for every kind; under the SearchView listener contract, true means the listener
     * handled the change.
     */
    override fun onQueryTextChange(newText: String): Boolean = when (kind) {
        20 -> true
        else -> true
    }

    /**
     * With kind 4, an asset loader reads from the AssetManager in target and uses this holder's
     * loadAsset as its fetcher source. With kind 6, resources in target are read by delegating to
     * the registry's Uri to ParcelFileDescriptor loader. Any other kind builds a UriLoader that
     * fetches through openUri, which needs a ContentResolver in target.
     */
    override fun buildLoader(
        definedComponents: LoaderRegistry
    ): Loader = when (kind) {
        4 -> AssetResourceLoader(0, target as AssetManager, this)
        6 -> {
            val uriLoader = definedComponents.build(Uri::class.java, ParcelFileDescriptor::class.java)
            AssetResourceLoader(target as Resources, uriLoader)
        }
        else -> UriLoader(this)
    }

    override fun onLoadCompleted(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long
    ) {
        // A loadable that is not an RtpLoadable fails here with a ClassCastException.
        val rtpLoadable = loadable as RtpLoadable
    }

    override fun onLoadCanceled(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
        val rtpLoadable = loadable as RtpLoadable
    }

    /**
     * Whatever the error type or errorCount, the loader is told DONT_RETRY, so the first failure
     * ends this load.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        val rtpLoadable = loadable as RtpLoadable
        if (!(target as RtpDataLoader).released) {
            val listener = (target as RtpDataLoader).listener
        }
        return androidx.media3.exoplayer.upstream.Loader.DONT_RETRY
    }

    override fun openUri(uri: Uri): DataFetcher = UriFetcher(1, uri, target as ContentResolver)

    /**
     * Uses the AssetManager passed in, not target, so this works whatever target holds.
     */
    override fun loadAsset(manager: AssetManager, path: String): DataFetcher = AssetFetcher(manager, path, 1)

    override fun shutdown() { }

    override fun start() { }

    override fun release() { }

    @Throws(IOException::class)
    override fun readByte(): Short {
        val byteValue: Int = (target as InputStream).read()
        if (byteValue == -1) {
            throw EndOfStreamException()
        }
        return byteValue.toShort()
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: infix calls evaluate left to right, so the first byte read is shifted into
        // the high half. For example, bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    @Throws(IOException::class)
    override fun skip(c: Long): Long {
        if (c < 0L) {
            return 0L
        }

        var toSkip = c
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else if ((target as InputStream).read() != -1) {
                --toSkip
            } else {
                break
            }
        }

        return c - toSkip
    }

    /**
     * Always queues from offset 0 of the codec's input buffer at index, so size must count bytes
     * from its start.
     */
    override fun queueInput(
        index: Int,
        size: Int,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInput(
        index: Int,
        cryptoInfo: CryptoInfo,
        presentationTimeUs: Long,
        flags: Int
    ) {
        // The framework CryptoInfo is taken from the media3 wrapper because MediaCodec only
        // accepts the platform type.
        val info = cryptoInfo.frameworkCryptoInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags)
    }

    override fun flush() { }

    override fun setParameters2(parameters: Bundle) {
        (target as MediaCodec).setParameters(parameters)
    }

    /**
     * Accessibility dismiss: when the behaviour allows it, the view is moved one full width off
     * screen and made fully transparent, and true is returned; otherwise the view is left
     * unchanged and false is returned. It moves left for start-to-end in RTL or end-to-start in
     * LTR. Any other direction value, such as ANY, moves it right. For example, an LTR view with
     * end-to-start and width 300 is offset by -300.
     */
    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(v)) {
            val isRtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // swipeDirection has no public getter in material; read the field itself.
            val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)

            val dismissLeft = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
            v.offsetLeftAndRight(if (dismissLeft) -v.width else v.width)
            v.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Copies the InputStream into the file through a 65536-byte buffer borrowed from the ArrayPool
     * in target. It returns true only when every read and the close succeed, and an IOException
     * gives false. The finally block returns the buffer to the pool on every path and closes the
     * output again, a repeat close on FileOutputStream being harmless. The input stream is not
     * closed here, so it stays the caller's to close.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside the try makes a failed flush on close count as a failed encode
            // instead of being swallowed by the finally block.
            output.close()
            success = true
        } catch (e: IOException) {
            // The failure is only logged when debug logging is enabled for this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Stores the query globally with only spaces turned into %20, so "a b+c" becomes "a%20b+c".
     * Kind 20 treats target as a LatestFeedFragment and any other kind as a TrendingFragment. The
     * fragment at index backStackEntryCount is hidden, which is index 0 when the back stack is
     * empty, and an index past the list's end throws. A new LiveSearchFragment is added to
     * R.id.fragment and pushed on the back stack, so Back removes it and shows the hidden one
     * again. Returning false lets SearchView run its default submit handling as well.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            20 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = LiveSearchFragment()
                val fragment: Fragment = target as LatestFeedFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = parentFragmentManager.beginTransaction()
                transaction.setTransition(4097)
                transaction.hide(fragment.parentFragmentManager.fragments.get(fragment.parentFragmentManager.backStackEntryCount))
                transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search))
                transaction.addToBackStack(fragment.getString(R.string.search))
                transaction.commit()
                return false
            }
            else -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = LiveSearchFragment()
                val fragment: Fragment = target as TrendingFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = parentFragmentManager.beginTransaction()
                transaction.setTransition(4097)
                transaction.hide(fragment.parentFragmentManager.fragments.get(fragment.parentFragmentManager.backStackEntryCount))
                transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search))
                transaction.addToBackStack(fragment.getString(R.string.search))
                transaction.commit()
                return false
            }
        }
    }

    /**
     * Kind 21 forwards the click to the CollectionFragment's apiClient, and any other kind to the
     * LiveSearchFragment's adapter, in both cases with an empty string as the second argument.
     */
    override fun onPositionClicked(position: Int) {
        when (kind) {
            21 -> (target as CollectionFragment).apiClient.handleClick(position, "")
            else -> (target as LiveSearchFragment).adapter.handleClick(position, "")
        }
    }

    /**
     * With a non-zero selected count, the selection is reset and the item is opened straight away.
     * With none, a rewarded flow is started whose CreditCallback holds this holder, tagged 11 for
     * the collection screen and 13 for live search. Kind 21 treats target as a CollectionFragment
     * and any other kind as a LiveSearchFragment.
     */
    override fun onPositionSelected(position: Int) {
        when (kind) {
            21 -> {
                val fragment = target as CollectionFragment
                if (fragment.activityHelper.getSelectedCount() != 0) {
                    fragment.activityHelper.resetSelection()
                    fragment.openDetails(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.activityHelper.getSelectedCount() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.apiClient.showRewarded(position, CreditCallback(this, 11))
                }
            }
            else -> {
                val fragment = target as LiveSearchFragment
                if (fragment.mediaLoader.getSelectedCount() != 0) {
                    fragment.mediaLoader.resetSelection()
                    fragment.openItem(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.mediaLoader.getSelectedCount() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.adapter.showRewarded(position, CreditCallback(this, 13))
                }
            }
        }
    }

    fun hideKeyboard() {
        // A null target does nothing. "input_method" is the platform's input method service name,
        // and the keyboard is hidden for the window the view is attached to.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Hides the empty view and the list and shows the progress bar. showSearchResults hides it
     * again once a result arrives. Kind 16 treats target as a DashboardFragment and any other kind
     * as a HomeSearchFragment.
     */
    override fun showLoading() {
        when (kind) {
            16 -> {
                val fragment = target as DashboardFragment
                fragment.emptyView.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                fragment.progressBar.visibility = View.VISIBLE
            }
            else -> {
                val fragment = target as HomeSearchFragment
                fragment.emptyLayout.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                fragment.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A format without a sample MIME type, or with a non-image one, gets the create(0, ...)
     * result. avif needs SDK 34, heic and heif need SDK 26, and jpeg, webp, bmp and png need no
     * minimum. Any other image type, or a listed type below its SDK level, falls through to
     * create(1, ...). For example, image/avif on SDK 33 returns the create(1, ...) value.
     */
    fun supportsFormat(format: androidx.media3.common.Format): Int {
        val mimeType: String? = format.sampleMimeType
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            val sampleMimeType: String? = format.sampleMimeType
            val sdkInt = Util.SDK_INT
            when (sampleMimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return RendererCapabilities.create(4, 0, 0, 0)
            }
            return RendererCapabilities.create(1, 0, 0, 0)
        }
        return RendererCapabilities.create(0, 0, 0, 0)
    }

    /**
     * Keeps only the keys with the prefix tested below, plus "from". Keys are read from target but
     * removed from the copy, so the loop never changes the set it iterates and target itself is
     * left untouched.
     */
    fun filterBundle(): Bundle {
        val bundle = target as Bundle
        val filteredBundle = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredBundle.remove(key)
            }
        }
        return filteredBundle
    }

    /**
     * Tries the literal value first. If it is empty, the resource name stored under key +
     * "_loc_key" is looked up as a string resource in packageName, and a missing name or id 0
     * gives null. Format arguments come from the JSON array under key + "_loc_args", each element
     * read with optString. When that array is absent or malformed, the resource is returned
     * unformatted. For example, title_loc_key "greeting" with args ["5"] returns getString(id,
     * "5"). A format string that needs more arguments than given is logged and gives null.
     */
    fun getLocalizedString(
        res: Resources,
        packageName: String,
        key: String
    ): String? {
        val localized: String? = getRawString(key)
        if (!TextUtils.isEmpty(localized)) return localized

        val keyLoc: String? = getRawString(key + "_loc_key")
        if (TextUtils.isEmpty(keyLoc)) return null

        val id = res.getIdentifier(keyLoc, "string", packageName)
        if (id == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }

        val argsArray: JSONArray? = getJsonArray(key + "_loc_args")
        val formatArgs: Array<String>? = argsArray?.let { array -> Array(array.length()) { array.optString(it) } }
        if (formatArgs == null) {
            return res.getString(id)
        }

        try {
            return res.getString(id, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e)
            return null
        }
    }

    /**
     * An absent or empty value gives null without logging, and only text that fails to parse as a
     * JSON array is logged before returning null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayString: String? = getRawString(key)

        return jsonArrayString.takeIf { !TextUtils.isEmpty(it) }?.let {
            try {
                JSONArray(it)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + it + ", falling back to default")
                null
            }
        }
    }

    /**
     * When the key is missing and uses the short "gcm.n." form, the long "gcm.notification." form
     * is tried, so "gcm.n.title" can be found as "gcm.notification.title". If neither key exists,
     * or the value is not a String, getString returns null.
     */
    fun getRawString(key: String): String? {
        val bundle = target as Bundle
        var actualKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(altKey)) {
                actualKey = altKey
            }
        }
        return bundle.getString(actualKey)
    }

    /**
     * Absent or empty values give null silently, while unparsable text is logged and also gives
     * null. For example, "12" gives 12 and "1.5" gives a logged null.
     */
    fun getInteger(key: String): Int? {
        val intString: String? = getRawString(key)

        return intString.takeIf { !TextUtils.isEmpty(it) }?.let {
            try {
                it.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + it + ") into an int")
                null
            }
        }
    }

    fun getBoolean(key: String): Boolean {
        val value = getRawString(key)
        // True for "1" or any case of "true"; a null, "yes" or "0" gives false, since
        // parseBoolean(null) is false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * The HeaderSet receives this holder itself, not the nested map holder.
     */
    fun getHelper(): HeaderSet = HeaderSet(this)

    /**
     * Nothing at all happens when the fragment is detached, and then the progress bar stays
     * visible. Code "1" with rows appends them to the existing items without clearing, so repeated
     * calls accumulate, and then installs a freshly built HomeAdapter. Code "1" with no rows, or
     * any code other than "-2", sets an error message and refreshes the empty view. "-2" only
     * shows a dialog and leaves the empty view as it was. Kind 16 uses HomeAdapter(1) and
     * IndexedCallback 27. Any other kind uses HomeAdapter(0) and IndexedCallback 24, and also
     * stores the adapter in loader.
     */
    override fun showSearchResults(
        resultCode: String, message: String, list: ArrayList<HomeSection>
    ) {
        when (kind) {
            16 -> {
                val targetObj = target as DashboardFragment
                if (targetObj.activity != null) {
                    if (resultCode == "1") {
                        if (!list.isEmpty()) {
                            targetObj.items.addAll(list)

                            if (AppConfig.showAds) {
                                // The placeholder row goes after the data rows, and each
                                // successful call with ads enabled appends another one.
                                targetObj.items.add(HomeSection("100", "ads", "ads", "ads"))
                            }

                            val activity: FragmentActivity? = targetObj.activity
                            val items = targetObj.items
                            val homeAdapter = HomeAdapter(1)
                            homeAdapter.selectedPosition = 0
                            homeAdapter.firstLoad = true
                            val clickCallback = IndexedCallback(homeAdapter, 27)
                            homeAdapter.activity = activity
                            homeAdapter.items = items
                            homeAdapter.helper = ApiClient(activity, clickCallback)
                            homeAdapter.imageHelper = ActivityHelper(activity)
                            targetObj.recyclerView.adapter = homeAdapter

                            targetObj.updateEmptyView()
                        } else {
                            targetObj.errorMessage = targetObj.getString(R.string.err_no_data_found)
                            targetObj.updateEmptyView()
                        }
                    } else if (resultCode == "-2") {
                        UiUtils.showNotificationDialog(
                            targetObj.requireActivity(), targetObj.getString(R.string.err_unauthorized_access), message, DialogDismissAction(28))
                    } else {
                        targetObj.errorMessage = targetObj.getString(R.string.err_server)
                        targetObj.updateEmptyView()
                    }

                    // Reached after every result code while the fragment is attached, undoing
                    // showLoading.
                    targetObj.progressBar.visibility = View.GONE
                }
            }

            else -> {
                val targetObj = target as HomeSearchFragment
                if (targetObj.activity != null) {
                    if (resultCode == "1") {
                        if (!list.isEmpty()) {
                            targetObj.items.addAll(list)

                            if (AppConfig.showAds) {
                                targetObj.items.add(HomeSection("100", "ads", "ads", "ads"))
                            }

                            val activity: FragmentActivity? = targetObj.activity
                            // HomeSearchFragment.items is a raw ArrayList; its rows are the HomeSections added above.
                            @Suppress("UNCHECKED_CAST")
                            val items = targetObj.items as ArrayList<HomeSection>
                            val homeAdapter = HomeAdapter(0)
                            homeAdapter.selectedPosition = 0
                            homeAdapter.firstLoad = true
                            val clickCallback = IndexedCallback(homeAdapter, 24)
                            homeAdapter.activity = activity
                            homeAdapter.items = items
                            homeAdapter.helper = ApiClient(activity, clickCallback)
                            homeAdapter.imageHelper = ActivityHelper(activity)
                            targetObj.loader = homeAdapter
                            targetObj.recyclerView.adapter = homeAdapter

                            targetObj.updateEmptyView()
                        } else {
                            targetObj.errorMessage = targetObj.getString(R.string.err_no_data_found)
                            targetObj.updateEmptyView()
                        }
                    } else if (resultCode == "-2") {
                        UiUtils.showNotificationDialog(
                            targetObj.requireActivity(),
                            targetObj.getString(R.string.err_unauthorized_access), message, DialogDismissAction(28)
                        )
                    } else {
                        targetObj.errorMessage = targetObj.getString(R.string.err_server)
                        targetObj.updateEmptyView()
                    }

                    targetObj.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs every statement in one transaction on a DatabaseHolder freshly obtained from the
     * factory in target. The position in failure messages is 1-based, for example "(2 out 5)".
     * When Ordinals.of(onError) is 0, a failing statement throws an SQLException that the outer
     * catch records. The run then stops before setTransactionSuccessful, so the later statements
     * are skipped. When it is 1, the failure is recorded and the batch continues and is still
     * marked successful. Any other value drops the failure and continues. The finally block ends
     * the transaction, closes the compiler session and closes the database.
     */
    fun executeStatements(
        onError: Int, vararg statement: Statement
    ): ResultHolder {
        var current: Statement? = null
        var index = 1
        val errors = ArrayList<StorageException>()

        // Depending on the error policy, either aborts the run or records the failure and continues
        fun logStatementError(exception: RuntimeException) {
            val msg = "Exception at statement '$current' ($index out ${statement.size})"
            when (Ordinals.of(onError)) {
                0 -> throw SQLException(msg, exception)
                1 -> errors.add(StorageException(msg, null, exception))
            }
        }

        var container: DatabaseHolder? = null
        var session: SqlCompiler? = null
        try {
            @Suppress("UNCHECKED_CAST")
            container = (target as () -> Any?).invoke() as DatabaseHolder
            session = SqlCompiler(container)
            val database = container.database
            database.beginTransaction()

            for (item in statement) {
                current = item
                try {
                    item.execute(session)
                } catch (e: SQLException) {
                    logStatementError(e)
                } catch (e: IllegalStateException) {
                    logStatementError(e)
                }
                index++
            }
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } catch (e: IllegalStateException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } finally {
            // If the factory throws before container is set, these cleanup calls are skipped, and
            // only exceptions of the two caught types are added to the returned errors.
            if (container != null) {
                UiUtils.endTransaction(container)
            }
            session?.close()
            if (container != null) {
                UiUtils.closeDatabase(container)
            }
        }

        return ResultHolder(errors, 4)
    }

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Checks the flag under both the short "gcm.n." key and its long "gcm.notification."
            // form, and only the exact text "1" counts.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes only the six-character short prefix, so "gcm.n.title" becomes "title" while
            // "gcm.notification.title" is returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

}

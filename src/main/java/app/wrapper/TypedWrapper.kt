/*
 * Lets a single class fill many unrelated callback and helper roles: each instance carries an
 * integer kind and an untyped target, and most methods cast target to whatever object their role
 * works on. The constructors choose kind and, for some kinds, create the target (a deque, JSON
 * array, map, atomic counter, hash set, lock or lazy value). A caller must only invoke methods
 * that match how the instance was built, because a mismatched call fails with ClassCastException
 * when target is cast. The companion turns JSON records back into typed stored values, the reverse
 * of the record that storeValue writes.
 */
package app.wrapper

import al.VariableTypeHelper
import android.graphics.Rect
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.t0_2
import androidx.appcompat.app.ToolbarBackedActionBar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.ActionMenuItemClickListener
import androidx.appcompat.widget.ToolbarItemClickListener
import androidx.appcompat.widget.WidgetAccess
import androidx.collection.ArrayMap
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.HttpException
import androidx.lifecycle.LazyInitializer
import androidx.profileinstaller.ProfileInstallReceiver
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.ScrimInsetsAccess
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigation.NavigationViewAccess
import com.google.common.io.BaseEncoding
import em.Metadata
import androidx.core.view.accessibility.AccessibilityViewCommand
import gm.OkHttpClientStream
import app.core.StoredValue
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Lock
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pk.DoubleStoredValue
import pk.UrlStoredValue
import app.notification.StatementExecutor
import s0.DiagnosticsCallback
import sl.RawJsonRepository
import x.WhenMappings
import app.dispatch3.ReplacementPolicy

open class TypedWrapper : yh.AdLoadListener, VariableTypeHelper, MenuBuilder.Callback, ActionMenuItemClickListener, DiagnosticsCallback, OnUserEarnedRewardListener, c8.RequestManagerTreeNode, g.ActivityResultCallback, OnApplyWindowInsetsListener, ReadWriteProperty<Any?, Any?>, AccessibilityViewCommand,
    hb.AnalyticsConnectorHandle, i5.LockHolder {
    /**
     * Fixed by each constructor; after construction only toString reads it, to pick its output.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role acts on; its runtime type depends on kind, and the
     * delegated-property setter replaces it with a WeakReference or null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null; the Boolean only separates this signature from constructor(kind), which
     * allocates a default target.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 27 wraps the provider in a lazy value, so nothing is produced until storeValue first
     * reads it through Lazy.value.
     */
    constructor(initializer: inject.Provider) {
        this.kind = 27
        this.target = lazy(LazyInitializer(initializer, 18))
    }

    constructor(kind: Int) {
        this.kind = kind
        // For example, kind 16 gets an ArrayMap for checkTag and kind 1 gets a deque for release,
        // while any unlisted kind, such as 5, falls through to the HashSet that items exposes.
        when (kind) {
            1 -> {
                // Reading the field triggers the initialization of its class.
                @Suppress("UNUSED_VARIABLE")
                val charTable: CharArray = j8.Util.a
                // Starts with initial capacity 0 and grows as release offers entries.
                target = ArrayDeque<Any?>(0)
            }

            3 -> {
                target = JSONArray()
            }

            9 -> {
                target = t0_2(1)
            }

            16 -> {
                target = ArrayMap<Any?, Any?>()
            }

            23 -> {
                target = AtomicLong()
            }

            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 19 holds the lock that lock and unlock delegate to.
     */
    constructor(lock: Lock) {
        this.kind = 19
        this.target = lock
    }

    /**
     * Checks the argument's type only and ignores target; s returns target under the same
     * JSONArray type.
     */
    override fun D(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * Copies the system window insets into the navigation view's scrim rect, pads the menu view,
     * passes the insets on to the header layout and consumes them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationView = target as NavigationView
        // The rect is created on the first call and then reused, so later calls overwrite it in
        // place.
        if (ScrimInsetsAccess.insets(navigationView) == null) {
            ScrimInsetsAccess.setInsets(navigationView, Rect())
        }
        ScrimInsetsAccess.insets(navigationView).set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
        val presenter: NavigationMenuPresenter = NavigationViewAccess.presenter(navigationView)
        val top = insets.getSystemWindowInsetTop()
        if (ScrimInsetsAccess.paddingTopDefault(presenter) != top) {
            ScrimInsetsAccess.setPaddingTopDefault(presenter, top)
            // The header's top padding is recomputed only when the top inset changes. It stays 0
            // while the menu has children or it is not behind the status bar, and otherwise equals the new top inset.
            val headerTop = if (presenter.headerCount > 0 || !presenter.isBehindStatusBar) 0 else ScrimInsetsAccess.paddingTopDefault(presenter)
            val header = presenter.getMenuView(navigationView) as View
            header.setPadding(0, headerTop, 0, header.paddingBottom)
        }
        // Bottom padding is applied on every call, unlike the top: a 48 px bottom inset gives the
        // menu view 48 px of bottom padding and leaves its top padding as it was.
        val header = presenter.getMenuView(navigationView) as View
        header.setPadding(0, header.paddingTop, 0, insets.getSystemWindowInsetBottom())
        ViewCompat.dispatchApplyWindowInsets(ScrimInsetsAccess.headerLayout(presenter), insets)
        // Drawing stays off when all insets are zero or no inset foreground is set, because there
        // is then nothing to paint into the inset area.
        navigationView.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE) || ScrimInsetsAccess.insetForeground(navigationView) == null)
        navigationView.postInvalidateOnAnimation()
        // The returned copy has its system window insets consumed, so views that receive it next
        // do not apply the same insets again.
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Turns the result code into its constant name for logging; 9 and any code outside the table
     * log an empty message, and the code is always passed on to the receiver.
     */
    override fun a(code: Int, extra: Serializable?) {
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // Codes 6, 7 and 8 are logged as errors, so extra must then be a Throwable or null or
            // the cast fails.
            Log.e("ProfileInstaller", message, extra as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Passes the set only to a non-null listener registered under "fiam"; a null or empty set is
     * dropped without a call.
     */
    override fun b(set: HashSet<Any?>?) {
        val connector = target as hb.AnalyticsConnectorImpl
        val listeners = connector.b
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && set != null && !set.isEmpty()) {
            (connector.b.get("fiam") as ib.AnalyticsConnectorListener).a(set)
        }
    }

    /**
     * The response code comes from the result intent and is sent, with the intent's extras, to
     * receiver g when one exists; a result other than RESULT_OK (-1) or a non-zero response code
     * is also logged.
     */
    override fun c(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.g
        if (receiver != null) {
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        // Runs on every path, so the activity closes whatever the outcome.
        activity.finish()
    }

    /**
     * When enabled is false the call does nothing.
     */
    fun update(value: Int, enabled: Boolean) {
        val holder = target as t0_2
        if (enabled) {
            holder.h(value)
        }
    }

    /**
     * Tries the toolbar's menu host helper first and falls back to the toolbar's click listener,
     * which reaches the action bar's window callback with feature id 0; the item counts as handled
     * when either step consumes it.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = WidgetAccess.itemClickListener(target as ActionMenuView)
        var handled = false
        if (listener != null) {
            // The registered listener is expected to be a TypedWrapper whose target is the
            // Toolbar.
            val toolbar = (listener as TypedWrapper).target as Toolbar
            val consumed: Boolean
            if (WidgetAccess.menuHostHelper(toolbar).onMenuItemSelected(item)) {
                consumed = true
            } else {
                val clickListener: ToolbarItemClickListener? = WidgetAccess.itemClickListener(toolbar) as ToolbarItemClickListener?
                consumed = if (clickListener != null) {
                    ((clickListener as ReplacementPolicy).enclosingInstance as ToolbarBackedActionBar).b.b.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    /**
     * Only logs; it changes no state.
     */
    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Throws when no module is set; b, c and d must be assigned before the four dependent
     * providers read them back from the component.
     */
    fun build(): c4_2 {
        val module = target as fc.Module?
        if (module == null) {
            throw IllegalStateException(fc.Module::class.java.canonicalName + " must be set")
        }
        val component = c4_2()
        // b, c and the dependents f, g, h and i go through DoubleCheck.a, while d is stored as the
        // bare factory.
        component.b = bc.DoubleCheck.a(fc.ModuleProviderFactory(module, 0))
        val secondProvider: inject.Provider = bc.DoubleCheck.a(fc.ModuleProviderFactory(module, 2))
        component.c = secondProvider
        val thirdProvider = fc.ModuleProviderFactory(module, 1)
        component.d = thirdProvider
        val firstForF = component.b as inject.Provider
        // The last ProviderFactory argument picks a variant: 2 for f, 3 for g, 0 for h and 1 for
        // i.
        component.f = bc.DoubleCheck.a(dc.ProviderFactory(firstForF, secondProvider, thirdProvider, 2))
        val firstForG = component.b as inject.Provider
        val secondForG = component.c as inject.Provider
        val thirdForG = component.d as fc.ModuleProviderFactory
        component.g = bc.DoubleCheck.a(dc.ProviderFactory(firstForG, secondForG, thirdForG, 3))
        val firstForH = component.b as inject.Provider
        val secondForH = component.c as inject.Provider
        val thirdForH = component.d as fc.ModuleProviderFactory
        component.h = bc.DoubleCheck.a(dc.ProviderFactory(firstForH, secondForH, thirdForH, 0))
        val firstForI = component.b as inject.Provider
        val secondForI = component.c as inject.Provider
        val thirdForI = component.d as fc.ModuleProviderFactory
        component.i = bc.DoubleCheck.a(dc.ProviderFactory(firstForI, secondForI, thirdForI, 1))
        return component
    }

    /**
     * Yields null when nothing was set, when null was assigned, or when the referent has been
     * collected.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val reference = target as WeakReference<*>?
        return reference?.get()
    }

    /**
     * Throws when the tag already maps to a non-null value; an absent key or a null mapping
     * passes.
     */
    fun checkTag(tag: zi.DivDataTag, name: String?) {
        if ((target as ArrayMap<Any?, Any?>).getOrDefault(tag, null) != null) {
            throw ClassCastException()
        }
    }

    /**
     * The set is locked only while the wrapper is made; the returned view is read-only but live,
     * so later changes to the set show through it.
     */
    fun items(): Set<Any?> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    /**
     * Clears b and c before pooling so a pooled entry keeps no references; the method is
     * synchronized on this instance.
     */
    @Synchronized
    fun release(entry: l7.PooledKey) {
        entry.b = null
        entry.c = null
        (target as ArrayDeque<Any?>).offer(entry)
    }

    /**
     * Builds a JSON record with id "stored_value_" plus D(), adds it to the repository's map,
     * writes it through the statement executor and reports each resulting error to the collector;
     * returns true only when there were none.
     */
    fun storeValue(storedValue: StoredValue, lifetimeSeconds: Long, errorCollector: gk.ErrorCollector): Boolean {
        val id = "stored_value_" + storedValue.D()
        val isString = storedValue is pk.StringStoredValue
        val value: Any?
        if (isString || storedValue is pk.IntegerStoredValue || storedValue is pk.BooleanStoredValue || storedValue is DoubleStoredValue) {
            value = storedValue.H()
        } else {
            if (storedValue !is UrlStoredValue && storedValue !is pk.ColorStoredValue) {
                throw HttpException(6)
            }
            value = storedValue.H().toString()
        }
        val json = JSONObject()
        // Lifetime is in seconds and stored in absolute milliseconds: 60 seconds at a clock
        // reading of 1,000,000 ms gives 1,060,000.
        json.put("expiration_time", lifetimeSeconds * 1000 + System.currentTimeMillis())
        val typeCode: Int = if (isString) {
            1
        } else if (storedValue is pk.IntegerStoredValue) {
            2
        } else if (storedValue is pk.BooleanStoredValue) {
            3
        } else if (storedValue is DoubleStoredValue) {
            4
        } else if (storedValue is pk.ColorStoredValue) {
            5
        } else {
            if (storedValue !is UrlStoredValue) {
                throw HttpException(6)
            }
            6
        }
        val typeName: String = when (typeCode) {
            1 -> "string"
            2 -> "integer"
            3 -> "boolean"
            4 -> "number"
            5 -> "color"
            6 -> "url"
            else -> throw NullPointerException()
        }
        json.put("type", typeName)
        json.put("value", value)
        val records = listOf(wl.RawJsonRecord(id, json))
        // The first access runs the provider that the kind 27 constructor wrapped.
        val storage = (target as Lazy<*>).value as RawJsonRepository
        // The map is filled before the database write runs, so it holds the record even when the
        // write reports errors.
        for (record in records) {
            storage.b.put(record.getId(), record)
        }
        val database = storage.a.f as r8.DivStorage
        val collectStatements = ak.StatementCollector(25, database, records)
        val statements = ArrayList<ul.StorageStatement>()
        collectStatements.invoke(statements)
        val statementArray = statements.toTypedArray()
        val result: aj.ExecutionResult = (database.c as StatementExecutor).t(1, *statementArray)
        val errors = ArrayList<Any?>()
        errors.addAll(RawJsonRepository.a(result.b))
        val iterator = errors.iterator()
        while (iterator.hasNext()) {
            errorCollector.a(iterator.next() as sl.StorageException)
        }
        // Errors are those converted from result.b; an empty list means success.
        return errors.isEmpty()
    }

    override fun lock() {
        (target as Lock).lock()
    }

    /**
     * The path is "/" plus the stream's l.d; with a payload, its Base64 form becomes the query and
     * s is set, so bytes 1, 2, 3 give "/name?AQID".
     */
    fun sendHeaders(headers: Metadata, payload: ByteArray?) {
        nm.PerfMark.c()
        try {
            var path = "/" + ((target as OkHttpClientStream).l.d as String)
            if (payload != null) {
                (target as OkHttpClientStream).s = true
                path = path + "?" + BaseEncoding.base64().encode(payload)
            }
            // The headers are written while holding the monitor of p.w.
            synchronized((target as OkHttpClientStream).p.w) {
                gm.j.k((target as OkHttpClientStream).p, headers, path)
            }
        } catch (e: Throwable) {
            // A failure while closing the trace is attached as suppressed, so the first exception
            // is the one rethrown.
            try {
                nm.PerfMark.a.javaClass
            } catch (cleanupError: Throwable) {
                e.addSuppressed(cleanupError)
            }
            throw e
        }
        nm.PerfMark.a.javaClass
    }

    /**
     * Caches the loaded ad under the request's key a in a concurrent map, replacing any earlier ad
     * under the same key.
     */
    override fun onAdLoaded() {
        val loadRequest = target as a6.AdLoadRequest
        ((loadRequest.f as ai.LoadedAdCache).b as ConcurrentHashMap<Any?, Any?>).put(
            (loadRequest.d as yh.AdRequest).a,
            loadRequest.c as bi.MediationAd
        )
    }

    /**
     * The reward item is ignored; only the notification is forwarded.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as bi.MediationRewardedAd).c.onUserEarnedReward()
    }

    override fun s(): Any? {
        return target as JSONArray?
    }

    /**
     * Keeps the value only weakly, so getValue can later return null; assigning null clears the
     * reference.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        target = if (value != null) WeakReference(value) else null
    }

    /**
     * Only kind 11 appends its fragment, and target must then be that fragment type.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                "${super.toString()}{fragment=${target as c8.SupportRequestManagerFragment}}"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Moves to the page after the view's current one with smooth scrolling, but only when user
     * input is enabled; it returns true either way.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val next = (view as androidx.viewpager2.widget.ViewPager2).currentItem + 1
        val viewPager = (target as vc.PageAwareAccessibilityProvider).f as androidx.viewpager2.widget.ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(next, true)
        }
        return true
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    /**
     * Forwards mode changes only when the action menu view has a menu builder callback set.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback: MenuBuilder.Callback? = WidgetAccess.menuBuilderCallback(target as ActionMenuView)
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    companion object {
        /**
         * Volatile, so a write to it is seen by other threads without locking.
         */
        @JvmField
        @Volatile
        var instance: TypedWrapper? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun parseStoredValue(type: Int, name: String, json: JSONObject): StoredValue {
            val storedValue: StoredValue
            when (WhenMappings.e(type)) {
                0 -> {
                    val string: String = json.getString("value")
                    storedValue = pk.StringStoredValue(name, string)
                }

                1 -> {
                    val number = json.getLong("value")
                    storedValue = pk.IntegerStoredValue(name, number)
                }

                2 -> {
                    val flag = json.getBoolean("value")
                    storedValue = pk.BooleanStoredValue(name, flag)
                }

                3 -> {
                    val number = json.getDouble("value")
                    storedValue = DoubleStoredValue(name, number)
                }

                4 -> {
                    val string: String = json.getString("value")
                    val color = tk.Color.j(string)
                    storedValue = pk.ColorStoredValue(name, color)
                }

                5 -> {
                    val string: String = json.getString("value")
                    try {
                        // The URL is built only to validate the string; a malformed one becomes
                        // IllegalArgumentException, and the original string is what gets stored.
                        URL(string)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $string")
                    }
                    storedValue = UrlStoredValue(name, string)
                }

                else -> throw HttpException(6)
            }
            return storedValue
        }
    }
}

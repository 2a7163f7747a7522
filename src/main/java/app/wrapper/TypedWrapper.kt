package app.wrapper

import al.j
import android.graphics.Rect
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.t0_2
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.r_2
import androidx.appcompat.widget.u3_2
import androidx.appcompat.widget.WidgetAccess
import androidx.collection.ArrayMap
import androidx.core.graphics.Insets
import androidx.fragment.app.y_2
import androidx.lifecycle.v0_2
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
import em.y0_2
import eq.n_2
import gm.k_2
import app.core.f_2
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
import o.h_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pk.d_2
import pk.g_2
import app.notification.a2
import app.notification.c2_2
import app.notification.v_2
import app.notification.w0_2
import app.notification.z_2
import s0.s_2
import sl.m_2
import x.e_2
import app.dispatch3.ReplacementPolicy

/**
 * The kind fixed at construction decides what target holds, and each method casts target to the
 * type it needs. Calling a method meant for another kind throws ClassCastException.
 */
open class TypedWrapper : yh.b_2, j, h_2, r_2, s_2, OnUserEarnedRewardListener, c8.h_2, g.a_2, v_2, ReadWriteProperty<Any?, Any?>, n_2,
    hb.a_2, i5.b_2 {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * This constructor leaves target null until it is set later.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(initializer: bm.a_2) {
        this.kind = 27
        this.target = lazy(v0_2(initializer, 18))
    }

    /**
     * Kinds 1, 3, 9, 16 and 23 each get their own starting target. Every other kind gets an empty
     * HashSet, so items() works for any unlisted kind.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // Reading the field triggers the initialization of its class.
                @Suppress("UNUSED_VARIABLE")
                val charTable: CharArray = j8.l_2.a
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

    constructor(lock: Lock) {
        this.kind = 19
        this.target = lock
    }

    override fun D(value: Any): Boolean {
        return value is JSONArray
    }

    override fun I(view: View, insets: c2_2): c2_2 {
        val navigationView = target as NavigationView
        if (ScrimInsetsAccess.insets(navigationView) == null) {
            ScrimInsetsAccess.setInsets(navigationView, Rect())
        }
        ScrimInsetsAccess.insets(navigationView).set(insets.b(), insets.d(), insets.c(), insets.a())
        val presenter: NavigationMenuPresenter = NavigationViewAccess.presenter(navigationView)
        val top = insets.d()
        if (ScrimInsetsAccess.paddingTopDefault(presenter) != top) {
            ScrimInsetsAccess.setPaddingTopDefault(presenter, top)
            // The header's top padding is recomputed only when the top inset changes. It stays 0
            // while the menu has children or it is not behind the status bar, and otherwise equals the new top inset.
            val headerTop = if (presenter.headerCount > 0 || !presenter.isBehindStatusBar) 0 else ScrimInsetsAccess.paddingTopDefault(presenter)
            val header = presenter.getMenuView(navigationView) as View
            header.setPadding(0, headerTop, 0, header.paddingBottom)
        }
        val header = presenter.getMenuView(navigationView) as View
        // The bottom padding follows every inset change, unlike the top padding above.
        header.setPadding(0, header.paddingTop, 0, insets.a())
        w0_2.b(ScrimInsetsAccess.headerLayout(presenter), insets)
        val impl: a2 = insets.a
        navigationView.setWillNotDraw(impl.j().equals(Insets.NONE) || ScrimInsetsAccess.insetForeground(navigationView) == null)
        navigationView.postInvalidateOnAnimation()
        return impl.c()
    }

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
        // Codes 6, 7 and 8 are failures and are logged at error level with extra as the cause.
        // Unknown codes log an empty message. The receiver's result code is set in every case.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, extra as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun b(set: HashSet<Any?>?) {
        val connector = target as hb.d_2
        val listeners = connector.b
        // The "fiam" listener runs only when it is registered, non-null and given a non-empty set.
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && set != null && !set.isEmpty()) {
            (connector.b.get("fiam") as ib.a_2).a(set)
        }
    }

    override fun c(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.g
        if (receiver != null) {
            // The receiver gets the billing response before the activity finishes, even when the
            // dialog was cancelled.
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = activityResult.resultCode
        // A log line is written unless the result is -1 (RESULT_OK) and the billing response is 0.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    fun update(value: Int, enabled: Boolean) {
        val holder = target as t0_2
        if (enabled) {
            holder.h(value)
        }
    }

    override fun e(menu: o.j, item: MenuItem): Boolean {
        val listener = WidgetAccess.itemClickListener(target as ActionMenuView)
        var handled = false
        if (listener != null) {
            val toolbar = (listener as TypedWrapper).target as Toolbar
            val consumed: Boolean
            // The toolbar's own handler gets the item first, and the click listener only sees
            // unhandled items. With no listener on the menu view, nothing is handled.
            if (WidgetAccess.menuHostHelper(toolbar).onMenuItemSelected(item)) {
                consumed = true
            } else {
                val clickListener: u3_2? = WidgetAccess.itemClickListener(toolbar) as u3_2?
                consumed = if (clickListener != null) {
                    ((clickListener as ReplacementPolicy).enclosingInstance as u0_2).b.b.onMenuItemSelected(0, item)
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

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Fails fast if no module was set. b, c and d must be assigned before f through i, because
     * those four are built by reading them back. f, g, h and i differ only by the selector passed:
     * 2, 3, 0 and 1.
     */
    fun build(): c4_2 {
        val module = target as fc.f_2?
        if (module == null) {
            throw IllegalStateException(fc.f_2::class.java.canonicalName + " must be set")
        }
        val component = c4_2()
        component.b = bc.a_2.a(fc.g_2(module, 0))
        val secondProvider: kn.a_2 = bc.a_2.a(fc.g_2(module, 2))
        component.c = secondProvider
        val thirdProvider = fc.g_2(module, 1)
        component.d = thirdProvider
        val firstForF = component.b as kn.a_2
        component.f = bc.a_2.a(dc.b_2(firstForF, secondProvider, thirdProvider, 2))
        val firstForG = component.b as kn.a_2
        val secondForG = component.c as kn.a_2
        val thirdForG = component.d as fc.g_2
        component.g = bc.a_2.a(dc.b_2(firstForG, secondForG, thirdForG, 3))
        val firstForH = component.b as kn.a_2
        val secondForH = component.c as kn.a_2
        val thirdForH = component.d as fc.g_2
        component.h = bc.a_2.a(dc.b_2(firstForH, secondForH, thirdForH, 0))
        val firstForI = component.b as kn.a_2
        val secondForI = component.c as kn.a_2
        val thirdForI = component.d as fc.g_2
        component.i = bc.a_2.a(dc.b_2(firstForI, secondForI, thirdForI, 1))
        return component
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val reference = target as WeakReference<*>?
        return reference?.get()
    }

    fun checkTag(tag: zi.a_2, name: String?) {
        // Throws ClassCastException when the tag already maps to a non-null value. An absent or
        // null entry passes.
        if ((target as ArrayMap<Any?, Any?>).getOrDefault(tag, null) != null) {
            throw ClassCastException()
        }
    }

    fun items(): Set<Any?> {
        // Returns a read-only view of the live set, so later additions show through it. The lock
        // is held only while the view is created.
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    @Synchronized
    fun release(entry: l7.c_2) {
        // References are cleared before the entry goes back to the pool, so pooled entries keep no
        // objects alive.
        entry.b = null
        entry.c = null
        (target as ArrayDeque<Any?>).offer(entry)
    }

    /**
     * Returns true only when the write reports no errors. Each error is also passed to
     * errorCollector.
     */
    fun storeValue(storedValue: f_2, lifetimeSeconds: Long, errorCollector: gk.d_2): Boolean {
        val id = "stored_value_" + storedValue.D()
        val isString = storedValue is pk.f_2
        val value: Any?
        if (isString || storedValue is pk.e_2 || storedValue is pk.b_2 || storedValue is d_2) {
            value = storedValue.H()
        } else {
            if (storedValue !is g_2 && storedValue !is pk.c_2) {
                throw y_2(6)
            }
            value = storedValue.H().toString()
        }
        val json = JSONObject()
        // Expiry is absolute milliseconds. For example, a lifetime of 60 s stored at time T gives
        // T + 60000.
        json.put("expiration_time", lifetimeSeconds * 1000 + System.currentTimeMillis())
        val typeCode: Int = if (isString) {
            1
        } else if (storedValue is pk.e_2) {
            2
        } else if (storedValue is pk.b_2) {
            3
        } else if (storedValue is d_2) {
            4
        } else if (storedValue is pk.c_2) {
            5
        } else {
            if (storedValue !is g_2) {
                throw y_2(6)
            }
            6
        }
        // typeCode is always 1 to 6 here, so the else branch cannot be reached.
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
        val records = listOf(wl.a_2(id, json))
        val storage = (target as Lazy<*>).value as m_2
        // The in-memory cache is updated before the database write. Entries stay cached even if
        // the write reports errors.
        for (record in records as List<wl.b_2>) {
            storage.b.put(record.getId(), record)
        }
        val database = storage.a.f as r8.c_2
        val collectStatements = ak.u0_2(25, database, records)
        val statements = ArrayList<ul.h_2>()
        collectStatements.invoke(statements)
        val statementArray = statements.toTypedArray()
        val result: aj.y_2 = (database.c as z_2).t(1, *statementArray)
        val errors = ArrayList<Any?>()
        errors.addAll(m_2.a(result.b))
        val iterator = errors.iterator()
        while (iterator.hasNext()) {
            errorCollector.a(iterator.next() as sl.l_2)
        }
        return errors.isEmpty()
    }

    override fun lock() {
        (target as Lock).lock()
    }

    fun sendHeaders(headers: y0_2, payload: ByteArray?) {
        nm.b_2.c()
        try {
            // A non-null payload sets flag s and is appended, encoded, as the query string. For
            // example, "/" + d + "?" + encoded.
            var path = "/" + ((target as k_2).l.d as String)
            if (payload != null) {
                (target as k_2).s = true
                path = path + "?" + BaseEncoding.base64().encode(payload)
            }
            // Header writes are serialized on p.w.
            synchronized((target as k_2).p.w) {
                gm.j.k((target as k_2).p, headers, path)
            }
        } catch (e: Throwable) {
            try {
                nm.b_2.a.javaClass
            } catch (e1: Throwable) {
                // A failure in the cleanup call is attached as suppressed, so the original
                // exception is the one rethrown.
                e.addSuppressed(e1)
            }
            throw e
        }
        nm.b_2.a.javaClass
    }

    override fun onAdLoaded() {
        val loadRequest = target as a6.g_2
        ((loadRequest.f as ai.a_2).b as ConcurrentHashMap<Any?, Any?>).put(
            (loadRequest.d as yh.c_2).a,
            loadRequest.c as bi.f_2
        )
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (target as bi.k_2).c.onUserEarnedReward()
    }

    override fun s(): Any? {
        return target as JSONArray?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // The value is held weakly. getValue returns null once it has been collected or after null
        // was set.
        target = if (value != null) WeakReference(value) else null
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 11 adds the fragment to its text.
            11 -> {
                "${super.toString()}{fragment=${target as c8.j}}"
            }

            else -> {
                super.toString()
            }
        }
    }

    override fun u(view: View): Boolean {
        // The next index comes from the page of the given view. The pager in target moves with
        // animation only while its flag t is set, and the click counts as handled either way.
        val next = (view as androidx.viewpager2.widget.ViewPager2).currentItem + 1
        val viewPager = (target as vc.n_2).f as androidx.viewpager2.widget.ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(next, true)
        }
        return true
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    override fun w(menu: o.j) {
        val callback: h_2? = WidgetAccess.menuBuilderCallback(target as ActionMenuView) as h_2?
        if (callback != null) {
            callback.w(menu)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TypedWrapper? = null

        /**
         * Branches 0 to 5 read the same type order storeValue writes: string, integer, boolean,
         * number, color, url. A missing or mistyped "value" throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseStoredValue(type: Int, name: String, json: JSONObject): f_2 {
            val storedValue: f_2
            when (e_2.e(type)) {
                0 -> {
                    val string: String = json.getString("value")
                    storedValue = pk.f_2(name, string)
                }

                1 -> {
                    val number = json.getLong("value")
                    storedValue = pk.e_2(name, number)
                }

                2 -> {
                    val flag = json.getBoolean("value")
                    storedValue = pk.b_2(name, flag)
                }

                3 -> {
                    val number = json.getDouble("value")
                    storedValue = d_2(name, number)
                }

                4 -> {
                    val string: String = json.getString("value")
                    val color = tk.a_2.j(string)
                    storedValue = pk.c_2(name, color)
                }

                5 -> {
                    val string: String = json.getString("value")
                    try {
                        // The url is parsed only to validate it. The original string is what gets
                        // stored.
                        URL(string)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $string")
                    }
                    storedValue = g_2(name, string)
                }

                else -> throw y_2(6)
            }
            return storedValue
        }
    }
}

// Stand-in for a renamed library internal (DivKit binders, listeners and the visible-items list), members that div/view files call.
package div.view

import android.os.AsyncTask
import android.view.View
import bitmap.CachedBitmap
import collections.IndexedValue
import core.BindingContext
import core.RootView
import java.lang.ref.WeakReference
import variables.ValueObserver
import widget.SliderView

class ActionBinder {
    /**
     * Does nothing in this stub and ignores every argument, unlike DivKit's action binder, which
     * performs the given actions.
     */
    fun handleActions(context: BindingContext, view: View, actions: List<Any?>, reason: String) {}
}

class SliderBinder

class SliderValueListener(
    @JvmField val binder: SliderBinder,
    @JvmField val context: RootView,
    @JvmField val view: SliderView,
    @JvmField val callback: ValueObserver.ValueCallback,
    @JvmField val kind: Int
)

class GifDecodeTask(@JvmField val view: WeakReference<*>, @JvmField val bitmap: CachedBitmap) : AsyncTask<Void, Void, Any?>() {
    @Deprecated("AsyncTask") override fun doInBackground(vararg params: Void?): Any? = null
}

class ChangeCallback(@JvmField val kind: Int, @JvmField val adapter: VisibleItemsAdapter, @JvmField val indexed: IndexedValue) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

class VisibleList(@JvmField val items: ArrayList<Any?>, kind: Int) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = (items[index] as IndexedValue).value
}

class ViewBinder

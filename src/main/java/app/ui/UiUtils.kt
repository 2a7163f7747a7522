/*
 * Builds the app's exit and notification dialogs, which share one Dialog slot, and adds small
 * helpers for closing resources, defining components, resolving and blending colours, hashing,
 * visibility mapping and class loading. Both dialog builders first clear whatever dialog the slot
 * holds. They then fill the common dialog layout and store the new dialog back, so only the latest
 * one is reachable from here. The other helpers keep no state and swallow only the exceptions
 * named in their own catch blocks.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.applovin.impl.sdk.ad.f_2
import com.google.common.base.MoreObjects
import com.altavel.www.R
import java.io.Closeable
import java.io.IOException
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import components.ComponentDefinition
import components.ComponentDependency
import descriptors.MappedVisibility
import descriptors.VisibilityKind
import descriptors.VisibilityMapper
import factories.InstanceFactory
import listeners.DismissClickListener
import lookup.VisibilityTable
import providers.ContextValueFactory
import storage.DatabaseHolder
import com.google.android.material.resources.MaterialAttributes
import versions.VersionEntry

/** Dialog helpers (exit, notification) called from Java and Kotlin as UiUtils.x, and small library helpers. */
object UiUtils {
    /**
     * Holds the most recent dialog from either builder, exposed to Java as a plain field. Each
     * builder replaces it.
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Shows the exit prompt. The close icon and No get DismissClickListener instances, while Yes
     * gets a listener bound to this activity.
     */
    @JvmStatic
    fun Activity.showExitDialog() {
        dialog?.let {
            // One still on screen is dismissed; one whose window went with its activity is only dropped.
            if (it.window?.decorView?.isAttachedToWindow == true) it.dismiss()
            dialog = null
        }
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_app)
        dialog!!.findViewById<ImageView>(R.id.iv_dialog_icon).setImageResource(R.drawable.ic_exit)
        dialog!!.findViewById<TextView>(R.id.tv_dialog_title).setText(R.string.exit)
        dialog!!.findViewById<TextView>(R.id.tv_dialog_msg).setText(R.string.sure_exit)
        dialog!!.findViewById<View>(R.id.iv_dialog_close).setOnClickListener(DismissClickListener(4))
        dialog!!.findViewById<View>(R.id.tv_dialog_no).setOnClickListener(DismissClickListener(5))
        dialog!!.findViewById<View>(R.id.tv_dialog_yes).setOnClickListener(ActivityClickListener(this, 1))
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations = R.style.dialogAnimation
        dialog!!.show()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Turns the shared layout into a one-button notice. The No button is relabelled OK and, like
     * the close icon, wired to the callback, while Yes and the bar view are hidden.
     */
    @JvmStatic
    fun showNotificationDialog(activity: Activity, title: String, message: String, callback: DialogCallback) = with(activity) {
        dialog?.let {
            // One still on screen is dismissed; one whose window went with its activity is only dropped.
            if (it.window?.decorView?.isAttachedToWindow == true) it.dismiss()
            dialog = null
        }
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_app)
        dialog!!.findViewById<ImageView>(R.id.iv_dialog_icon).setImageResource(R.drawable.ic_notification)
        dialog!!.findViewById<TextView>(R.id.tv_dialog_title).text = title
        dialog!!.findViewById<TextView>(R.id.tv_dialog_msg).text = message
        dialog!!.findViewById<View>(R.id.iv_dialog_close).setOnClickListener(CallbackClickListener(callback, 0))
        dialog!!.findViewById<TextView>(R.id.tv_dialog_no).apply {
            setText(R.string.ok)
            setOnClickListener(CallbackClickListener(callback, 1))
        }
        dialog!!.findViewById<TextView>(R.id.tv_dialog_yes).visibility = View.GONE
        dialog!!.findViewById<View>(R.id.vw_dialog_bar).visibility = View.GONE
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations = R.style.dialogAnimation
        dialog!!.show()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Closes the resource and ignores an IOException, so a failed close is silent. Other exception
     * types still propagate.
     */
    @JvmStatic
    fun closeDatabase(closeable: Closeable) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Defines a component of type VersionEntry whose factory wraps the single entry built from the
     * two strings.
     */
    fun createDataComponent(
        name: String, extra: String,
    ): ComponentDefinition {
        val entry = VersionEntry(name, extra)
        val builder = ComponentDefinition.builder(VersionEntry::class.java)
        builder.type = 1
        builder.factory = InstanceFactory(entry)
        return builder.build()
    }

    /**
     * Ends the holder's database transaction and ignores an IllegalStateException raised by that
     * call.
     */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun endTransaction(holder: DatabaseHolder) {
        try {
            holder.database.endTransaction()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Unlike createDataComponent, declares a Context dependency and leaves building the value to
     * ContextValueFactory with the slot id and format.
     */
    fun createAdComponent(
        slotId: String, adFormat: f_2,
    ): ComponentDefinition {
        val builder = ComponentDefinition.builder(VersionEntry::class.java)
        builder.type = 1
        builder.add(ComponentDependency.of(Context::class.java))
        builder.factory = ContextValueFactory(slotId, adFormat, 1)
        return builder.build()
    }

    /**
     * Throws from the resolve call when the theme lacks the attribute. A colour resource reference
     * is read through ContextCompat, while an inline colour is taken from the attribute's data.
     */
    @ColorInt
    fun View.resolveThemeColor(@AttrRes colorAttr: Int): Int {
        val context = context
        val resolvedAttr = MaterialAttributes.resolveTypedValueOrThrow(getContext(), colorAttr, this.javaClass.canonicalName)
        @ColorRes val colorRes = resolvedAttr.resourceId
        return if (colorRes != Resources.ID_NULL) ContextCompat.getColor(context, colorRes) else resolvedAttr.data
    }

    /**
     * Uses the same lookup, but returns the fallback instead of throwing when the attribute does
     * not resolve.
     */
    @ColorInt
    fun Context.resolveThemeColor(@AttrRes colorAttr: Int, @ColorInt fallback: Int): Int {
        val resolvedAttr = MaterialAttributes.resolve(this, colorAttr) ?: return fallback
        @ColorRes val colorRes = resolvedAttr.resourceId
        return if (colorRes != Resources.ID_NULL) ContextCompat.getColor(this, colorRes) else resolvedAttr.data
    }

    /**
     * Folds the high 32 bits into the low ones. For 0x1_0000_0001, the low word becomes 1 xor 1 =
     * 0, so the result is 0.
     */
    fun Long.hashLong(): Int = (this xor (this ushr Int.SIZE_BITS)).toInt()

    fun @receiver:ColorInt Int.isDarkColor(): Boolean {
        // 0 always returns false. Otherwise this is true only when luminance is below 0.5.
        return this != 0 && ColorUtils.calculateLuminance(this) < 0.5
    }

    /**
     * Scales the source's own alpha by the factor and composites the result over the destination.
     * A factor of 0.5 on an opaque source gives round(127.5) = 128.
     */
    @ColorInt
    fun blendColorAlpha(
        alpha: Float, @ColorInt destination: Int, @ColorInt source: Int,
    ): Int {
        val blendedAlpha = Math.round(Color.alpha(source) * alpha)
        val blendedColor = ColorUtils.setAlphaComponent(source, blendedAlpha)
        return ColorUtils.compositeColors(blendedColor, destination)
    }

    // Uses the table entry when present, otherwise maps the visibility directly.
    fun VisibilityKind.toMappedVisibility(): MappedVisibility {
        val mapped = VisibilityTable.table[this] as MappedVisibility?
        return mapped ?: VisibilityMapper.map(this)
    }

    /**
     * Starts a Guava toString helper labelled with this object's simple class name.
     */
    fun Any.createSimpleNameTag(): MoreObjects.ToStringHelper = MoreObjects.toStringHelper(this.javaClass.simpleName)

    /**
     * Loads the class without running its static initialisers. A missing class yields null, while
     * other loading errors propagate.
     */
    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? = try { Class.forName(fqName, false, loader) } catch (e: ClassNotFoundException) { null }
}

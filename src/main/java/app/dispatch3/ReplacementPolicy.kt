/*
 * Routes many unrelated callback and helper interfaces through one class, whose behavior depends
 * on the type field and on the object held in enclosingInstance. Most methods cast
 * enclosingInstance to the type they need, so an instance built for one role should get only the
 * calls for that role; a mismatched cast throws ClassCastException. The constructors set that
 * pair: some store an object passed in by the caller, and the single-int constructor creates a
 * pool, a list, a counter or an empty Uri itself. The Matroska methods share parse state through
 * the extractor's fields, and the track-entry start (id 174) creates the currentTrack that later
 * track elements write into. The other methods bridge WebView messages, action-bar and menu
 * callbacks, window insets, pager accessibility, ad-load and timer events, and bitmap blur and
 * flip helpers.
 */
package app.dispatch3

import androidx.core.view.accessibility.AccessibilityViewCommand
import adcache.AdCache
import ads.AdLoadListener
import ads.AdRequest

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.m0
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.WidgetAccess
import androidx.appcompat.widget.b1_2
import androidx.appcompat.widget.ToolbarItemClickListener
import androidx.coordinatorlayout.widget.CoordinatorAccess
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import com.android.billingclient.api.x_2
import com.altavel.www.activity.BillingSubscribeActivity
import com.altavel.www.activity.MainActivity
import com.altavel.www.activity.PostIDActivity
import com.altavel.www.activity.ProfileActivity
import com.altavel.www.activity.SettingActivity
import com.altavel.www.activity.SuggestionActivity
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigation.NavigationViewAccess
import com.yandex.mobile.ads.R



import descriptors.FunctionLookup
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider

import deserialization.ClassData
import deserialization.ClassDataFinder

import divbinding.BindingContext
import divmodel.Border
import divtypes.ValueTypeHelper
import divutil.BorderUtils
import divview.BorderView

import errors.ExternalErrorSource
import expression.ExpressionResolver

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap.Unseekable
import androidx.media3.extractor.TrackOutput.CryptoData

import app.home2.CategoryListFragment
import app.home2.LatestFeedFragment
import app.home2.RecentVideosFragment
import app.home2.TrendingFragment
import app.home2.VideoListFragment

import inappcallbacks.DisplayCallbacks
import inappcore.Logging
import inappcore.TimerCallback
import inappdisplay.DisplayTimerHandler

import interstitial.InterstitialAd

import java.lang.reflect.InvocationHandler
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

import matroska.LongList
import matroska.MatroskaExtractor
import matroska.Track

import androidx.media3.common.ColorInfo
import androidx.media3.common.ParserException

import androidx.appcompat.view.menu.MenuBuilder

import messaging.MessagePort

import naming.ClassId

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

import pager.PagerAccessibilityProvider
import paging.PageChangeListener

import player.AdFocusHost
import player.EventCounter
import player.PlaybackObserver

import pool.ObjectPool

import relay.AdLoadTask

import rewarded.RewardedAd

import serialized.DeserializedPackageFragment

import styling.StyledAttributes

import androidx.media3.common.util.Assertions

import video.VideoRenderer
import video.VideoSinkListener

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import viewcompat.ViewSupport

import webcompat.MessageListener
import app.webview.compat.WebMessagePayload

import app.wrapper.TypedWrapper

class ReplacementPolicy : WebMessageListenerBoundaryInterface, TimerCallback, AdLoadListener, ValueTypeHelper,
    ActionBarDrawerToggle.Delegate, ToolbarItemClickListener, b1_2, MenuBuilder.Callback, AccessibilityViewCommand, ClassDataFinder,
    com.google.android.material.button.a_2, PageChangeListener, OnApplyWindowInsetsListener, EventCounter, PlaybackObserver,
    VideoSinkListener {

    /**
     * Selects the branch in onMenuItemSelected, onMenuModeChange and onAdLoaded. It is fixed at
     * construction and is the only per-instance switch in the shown methods.
     */
    @JvmField
    val type: Int

    /**
     * Holds the object each callback works on. It is typed Any? because the roles need different
     * types, and each method casts it at the point of use. setProducts reassigns it after
     * construction.
     */
    @JvmField
    var enclosingInstance: Any? = null

    /**
     * Sets only the type. enclosingInstance stays null until setProducts assigns it, so any method
     * that casts it before then fails.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * The general form: any type code paired with the object the matching callbacks will cast,
     * such as a Toolbar for type 9 or an AdLoadTask for onAdLoaded.
     */
    constructor(enclosingInstance: Any?, type: Int) {
        this.type = type
        this.enclosingInstance = enclosingInstance
    }

    /**
     * Fixes type 20 and keeps the tag store, which storeDataTag later casts to TypedWrapper.
     */
    constructor(tagStore: TypedWrapper, errorSource: ExternalErrorSource) {
        type = 20
        enclosingInstance = tagStore
    }

    /**
     * Fixes type 22 and keeps the RenderScript context that blurBitmap needs to create its
     * allocations and the blur script.
     */
    constructor(renderScript: RenderScript) {
        type = 22
        enclosingInstance = renderScript
    }

    /**
     * Builds the backing object from the type code. For example, 25 creates an AtomicLong at zero
     * for incrementCount, and an unlisted code such as 7 stores Uri.EMPTY, which getUri returns.
     */
    constructor(type: Int) {
        this.type = type
        enclosingInstance = when (type) {
            18 -> ObjectPool(20)
            23 -> CopyOnWriteArrayList<Any?>()
            25 -> AtomicLong()
            else -> Uri.EMPTY
        }
    }

    private fun onMenuChanged(menu: MenuBuilder) {}

    override fun onIndexSelected(index: Int) {}

    /**
     * Asks the provider for every fragment of the class's package and checks them in list order.
     * Only DeserializedPackageFragment entries are queried; fragments of any other kind are
     * skipped. The first non-null ClassData wins, and an empty list or no match gives null.
     */
    override fun findClass(classId: ClassId): ClassData? {
        val packageFqName = classId.packageFqName
        // The result is cast to ArrayList, so the lookup must return that concrete list type or
        // the cast throws.
        val packageFragments = FunctionLookup.packageFragments(
            enclosingInstance as PackageFragmentProvider,
            packageFqName
        ) as ArrayList<PackageFragment>
        for (packageFragment in packageFragments) {
            if (packageFragment is DeserializedPackageFragment) {
                val result = packageFragment.classDataFinder.findClass(classId)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    override fun onScrolled(position: Int, offset: Float) {}

    override fun onScrollStateChanged(state: Int) {}

    /**
     * Requires a display surface, and the assertion throws before any event is sent if there is
     * none. It then reports the first rendered frame for that surface and sets the flag that
     * records the report.
     */
    override fun refreshState() {
        val renderer = enclosingInstance as VideoRenderer
        Assertions.checkStateNotNull(renderer.displaySurface)
        renderer.eventDispatcher.renderedFirstFrame(renderer.displaySurface)
        renderer.reportedFirstFrameRendered = true
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Only type 9 is handled as a Toolbar; every other type code falls through to the
        // NavigationView branch.
        when (type) {
			// Type 9 hands the selection to the toolbar's menu callback; without one it is unhandled.
			9 -> {
                val menuCallback = WidgetAccess.menuBuilderCallback(enclosingInstance as Toolbar)
                return menuCallback != null && menuCallback.onMenuItemSelected(menu, item)
            }
			else -> {
				// Any type other than 9 needs a NavigationView in enclosingInstance.
				val listener = NavigationViewAccess.listener(enclosingInstance as NavigationView)
				// A null listener reports the item as unhandled; otherwise the listener decides.
				return if(listener == null) {
					false
				} else {
					(listener as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(item)
				}
			}
		}
    }

    /**
     * Turns the raw boundary handlers from WebView into MessagePort and WebMessagePayload objects
     * plus a reply-proxy peer, then forwards them to the MessageListener held in
     * enclosingInstance.
     */
    override fun onPostMessage(
        view: WebView, messagePayload: InvocationHandler, sourceOrigin: Uri,
        isMainFrame: Boolean, replyProxy: InvocationHandler
    ) {
        val handler =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, messagePayload) as WebMessageBoundaryInterface
        // The non-null assertion throws NullPointerException if the message carries no ports
        // array. An empty array is fine and gives an empty port array.
        val messagePorts: Array<InvocationHandler> = handler.ports!!
        val webPorts: Array<MessagePort?> = arrayOfNulls(messagePorts.size)
        // Each raw port handler gets its own MessagePort wrapper at the same index, so the
        // listener sees the ports in the order they were sent.
        for (i in messagePorts.indices) {
            val proxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java, messagePorts[i]
            ) as WebMessagePortBoundaryInterface
            val port = MessagePort()
            port.boundaryInterface = proxy
            webPorts[i] = port
        }
        var message: WebMessagePayload? = null
        // When the payload feature is supported, the typed payload is read; otherwise the older
        // data value is used and both branches get the same ports.
        if (FeatureSupport.messagePayloadFeature.isSupportedByWebView()) {
            val payloadHandler: WebMessagePayloadBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java,
                    handler.messagePayload
                ) as WebMessagePayloadBoundaryInterface
            // Only payload type 0 (string) and type 1 (array buffer) produce a message. Any other
            // type leaves message null, and the listener is not called.
            when (payloadHandler.type) {
                0 -> {
                    val payload = payloadHandler.asString
                    message = WebMessagePayload(payload, webPorts)
                }
                1 -> {
                    val payload = payloadHandler.asArrayBuffer
                    message = WebMessagePayload(payload, webPorts)
                }
            }
        } else {
            // On WebViews without the payload feature, the plain data value is wrapped together
            // with the ports.
            val value = handler.data
            message = WebMessagePayload(value, webPorts)
        }
        // Skipping delivery here means an unrecognized payload type is dropped quietly rather than
        // passed on as an empty message.
        if (message != null) {
            val replyHandler: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the reply peer tied to this proxy; the result must be a
            // ReplyProxy or the cast throws.
            val replyProxyPeer = replyHandler.getOrCreatePeer(x_2(replyHandler, 5)) as ReplyProxy
            (enclosingInstance as MessageListener).onPostMessage(view, message, sourceOrigin, isMainFrame, replyProxyPeer)
        }
    }

    override fun getActionBarThemedContext(): Context? {
        return (enclosingInstance as m0).z()
    }

    /**
     * Reports exactly two feature names for this listener, the plain message listener and
     * array-buffer payload support.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Works only for instances whose enclosingInstance is a Uri, such as the single-int
     * constructor's fallback case, which stores Uri.EMPTY.
     */
    override fun getUri(): Any {
        return enclosingInstance as Uri

    }

    /**
     * A pure type test that does not read enclosingInstance, so it works on any instance.
     */
    override fun isUriValue(value: Any): Boolean {
        return value is Uri
    }

    /**
     * Needs the AtomicLong that the type-25 constructor creates. Each call adds one atomically, so
     * concurrent calls are not lost.
     */
    override fun incrementCount() {
        (enclosingInstance as AtomicLong).getAndAdd(1L)
    }

    /**
     * D() runs before q is read, as in setActionBarDescription and setActionBarUpIndicator. A null q gives false; otherwise the result is true
     * only when the 4 bit of d() is set.
     */
    override fun isNavigationVisible(): Boolean {
        val supportDelegate = enclosingInstance as m0
        supportDelegate.D()
        val actionBar = supportDelegate.q
        // Kotlin's infix 'and' binds tighter than '!=', so this reads as (d() and
        // DISPLAY_HOME_AS_UP) != 0.
        return actionBar != null && actionBar.d() and ActionBar.DISPLAY_HOME_AS_UP != 0
    }

    /**
     * If q is still null after D(), the description is not applied and nothing else happens.
     */
    override fun setActionBarDescription(contentDescRes: Int) {
        val supportDelegate = enclosingInstance as m0
        supportDelegate.D()
        val actionBar = supportDelegate.q
        actionBar?.o(contentDescRes)
    }

    /**
     * Resolves the homeAsUpIndicator attribute against the delegate's themed context.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val supportDelegate = enclosingInstance as m0
        val context = supportDelegate.z()
        val styledAttrs = StyledAttributes.obtainStyledAttributes(
            null, context, intArrayOf(androidx.appcompat.R.attr.homeAsUpIndicator)
        )
        // Index 0 is the only attribute requested above. The drawable is read before recycle,
        // which must come after every read from the attributes.
        val result = styledAttrs.getDrawable(0)
        styledAttrs.recycle()
        return result
    }

    /**
     * The indicator and its description are set together, and only when an action bar exists; with
     * a null q both are skipped.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescRes: Int) {
        val supportDelegate = enclosingInstance as m0
        supportDelegate.D()
        val actionBar = supportDelegate.q
        if (actionBar != null) {
            actionBar.q(drawable)
            actionBar.o(contentDescRes)
        }
    }

    /**
     * Reacts only to a change: identical insets do no work and cause no layout pass. The insets
     * are always returned unchanged, whichever path runs.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val thisView = enclosingInstance as CoordinatorLayout
        if (thisView.lastWindowInsets != insets) {
            // The new insets are stored first, so a second call with the same insets is caught by
            // the comparison above.
            CoordinatorAccess.setLastInsets(thisView, insets)
            // The status bar flag records whether any top inset exists. Drawing is skipped only when there is
            // neither a top inset nor a background.
            val hasTopInset = insets.getSystemWindowInsetTop() > 0
            CoordinatorAccess.setDrawStatusBarBackground(thisView, hasTopInset)
            // Skip drawing unless there is a top inset or a background
            thisView.setWillNotDraw(!hasTopInset && thisView.background == null)

            val windowInsetsCompat = insets
            if (!windowInsetsCompat.isConsumed()) {
                val childCount = thisView.childCount
                for (i in 0 until childCount) {
                    val child = thisView.getChildAt(i)
                    val viewPropertyAnimators = ViewSupport.viewPropertyAnimators
                    if (child.fitsSystemWindows &&
                        (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null &&
                        windowInsetsCompat.isConsumed()) {
                        break
                    }
                }
            }
            // A new layout is requested only after the insets changed and the draw flags were
            // updated.
            thisView.requestLayout()
        }
        return insets
    }

    /**
     * Moves the provider's pager back one page, computed from the passed view's current item; for
     * example, item 3 gives a target of 2. The command always reports true, even when user input
     * is disabled and no move happens.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val indexJump = (view as androidx.viewpager2.widget.ViewPager2).currentItem - 1
        val pager = (enclosingInstance as PagerAccessibilityProvider).viewPager as androidx.viewpager2.widget.ViewPager2
        if (pager.isUserInputEnabled) {
            // The second argument makes the page change animate smoothly rather than jump.
            pager.setCurrentItem(indexJump, true)
        }
        return true
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only type 9 has a branch, so for every other type the mode change is ignored.
        when (type) {
			9 -> {
                val helper = enclosingInstance as Toolbar
                // Menu providers are consulted only when there is no presenter or its overflow menu
                // is not showing. The menu callback, if set, is notified in either case.
                if (!helper.isOverflowMenuShowing) {
                    WidgetAccess.menuHostHelper(helper).onPrepareMenu(menu)
                }

                WidgetAccess.menuBuilderCallback(helper)?.onMenuModeChange(menu)
            }
        }
    }

    /**
     * Reads the data tag from the binding context's div view and passes it, along with the path,
     * to checkTag on the stored TypedWrapper.
     */
    fun storeDataTag(xSegment: BindingContext, path: String) {
        val dataTag = xSegment.divView.getDataTag()
        (enclosingInstance as TypedWrapper).checkTag(dataTag, path)
    }

    /**
     * Checks the product list before it replaces enclosingInstance, so a rejected list leaves the
     * previous value untouched.
     */
    fun setProducts(genericProducts: ArrayList<*>) {
        if(genericProducts.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }

        // Collects the distinct b values of the elements, leaving out "play_pass_subs", so that
        // entry can be mixed with any single other kind.
        val productType = HashSet<Any?>()
        for (product in genericProducts) {
            val productType1 = (product as com.android.billingclient.api.q_2).b
            if ("play_pass_subs" != productType1) {
                productType.add(productType1)
            }
        }

        // For example, b values "subs", "subs", "play_pass_subs" leave one entry and pass, while
        // "subs" and "inapp" leave two and throw. Every element must cast to q_2, or a
        // ClassCastException is thrown first.
        if(productType.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        // The stored value replaces whatever enclosingInstance held before.
        enclosingInstance = zzbw.zzk(genericProducts)
    }

    // Handles unsigned integer elements by element id.
    fun readIntElement(id: Int, value: Long) {
        // Each id writes one field of the extractor or of its currentTrack, or checks a header
        // value and throws ParserException when the value is not accepted. Ids with no branch are
        // ignored.
        val extractor = enclosingInstance as MatroskaExtractor
        when (id) {
            // The header checks accept one fixed value each, except 17029, which accepts 1 or 2.
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                extractor.assertInTrackEntry(id)
                // Track-entry fields go through assertInTrackEntry first, so they land on the
                // currentTrack that id 174 created in startMasterElement.
                extractor.currentTrack.type = value.toInt()
            }
            136 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagDefault = value == 1L
            }
            // Duration, cluster time and cue times are converted by scaleTimecodeToUs, so they
            // depend on the timecodeScale that id 2807729 sets.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
            159 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.width = value.toInt()
            }
            179 -> {
                extractor.assertInCues(id)
                // Cue times and cue cluster positions are appended to the lists that id 475249515
                // creates in startMasterElement.
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
            }
            186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.height = value.toInt()
            }
            215 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.number = value.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            // Only the first cluster position of each cue point is kept; later ones are ignored
            // until id 187 clears the flag in startMasterElement.
            241 -> if (!extractor.seenClusterPositionForCurrentCuePoint) {
                extractor.assertInCues(id)
                extractor.cueClusterPositions.add(value)
                extractor.seenClusterPositionForCurrentCuePoint = true
            }
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // The stored seek position is absolute: for example, a relative value of 100 with the
            // segment content starting at 40 gives 140.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            21432 -> {
                val stereoMode = value.toInt()
                extractor.assertInTrackEntry(id)
                // Remaps the stored codes: 0 stays 0, 1 becomes 2, 3 becomes 1 and 15 becomes 3.
                // Any other value leaves the -1 set when the track was created.
                when (stereoMode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecDelayNs = value
            }
            22203 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> extractor.blockGroupDiscardPaddingNs = value
            30321 -> {
                extractor.assertInTrackEntry(id)
                // Values 0 to 3 are copied as-is; any other value keeps the -1 default.
                when (value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            // Changes the scale used by later conversions only; values converted earlier are not
            // recomputed.
            2807729 -> extractor.timecodeScale = value
            21945 -> {
                extractor.assertInTrackEntry(id)
                // Swaps the codes, with 1 becoming 2 and 2 becoming 1; any other value keeps the
                // -1 default.
                when (value.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                extractor.assertInTrackEntry(id)
                val colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(value.toInt())
                // ColorInfo returns -1 for unknown values, and the track then keeps its -1
                // default. Unlike 21938 and 21947, this element does not set hasColorInfo.
                if (colorTransfer != -1) {
                    extractor.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
                // As with the transfer above, a -1 from ColorInfo leaves the default colorSpace in
                // place.
                val colorSpace = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    // Handles the start of master elements by element id.
    fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        // Resets or creates per-element state when a master element opens, so its children start
        // from known values. Ids with no branch are ignored.
        val extractor = enclosingInstance as MatroskaExtractor
        // Every master element, even one with no branch below, needs an extractor output already
        // set.
        Assertions.checkStateNotNull(extractor.extractorOutput)
        when (id) {
            // Block-group flags are cleared at the start of each group, so values from the
            // previous group do not carry over.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // Each track entry starts from a fresh Track, replacing the previous currentTrack.
                // The -1 values mark fields that later elements may fill, and readIntElement's
                // remaps rely on those defaults staying when a value is unknown.
                val track = Track()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                // These are non-negative defaults, unlike the -1 markers, so a track without these
                // elements still has usable values, for example a channel count of 1 and a sample
                // rate of 8000.
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.waitingForDtsAnalysis = false
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
            }
            // Starts a new cue point, so readIntElement can accept its first cluster position
            // again.
            187 -> extractor.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                // Clears the previous seek entry so a missing id or position stays at -1.
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }
            // Only one segment is allowed. Seeing it again at the same content position is
            // accepted, while a second segment at another position throws.
            408125543 -> {
                val segmentContentPosition = extractor.segmentContentPosition
                if (segmentContentPosition != -1L && segmentContentPosition != contentPosition) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null)
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            // Fresh cue lists with an initial capacity of 5 replace any earlier ones, so repeated
            // cue elements do not mix entries.
            475249515 -> {
                extractor.cueTimesUs = LongList(5)
                extractor.cueClusterPositions = LongList(5)
            }
            // The seek map is sent at most once. When seeking for cues is enabled and their
            // position is known, the code sets seekForCues instead of sending a map now.
            524531317 -> if (!extractor.sentSeekMap) {
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                } else {
                    // Otherwise the stream is reported as unseekable, with the known duration, and
                    // sentSeekMap stops later clusters from sending it again.
                    extractor.extractorOutput.seekMap(Unseekable(extractor.durationUs))
                    extractor.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Stores the loaded ad in the cache map under the request's ad unit id, replacing any earlier
     * ad with the same key.
     */
    override fun onAdLoaded() {
        when (type) {
			// Type 2 expects an InterstitialAd, and every other type expects a RewardedAd; a
			// mismatch throws at the cast before anything is stored.
			2 -> {
                val item = enclosingInstance as AdLoadTask
                val yumeNativeStateContext = item.store as AdCache
                (yumeNativeStateContext.loadedAds as ConcurrentHashMap<Any?, Any?>).put(
                    (item.request as AdRequest).adUnitId, item.ad as InterstitialAd
                )
            }
			else -> {
                val item = enclosingInstance as AdLoadTask
                val yumeNativeStateContext = item.store as AdCache
                (yumeNativeStateContext.loadedAds as ConcurrentHashMap<Any?, Any?>).put(
                    (item.request as AdRequest).adUnitId, item.ad as RewardedAd
                )
            }
		}
    }

    /**
     * Fires the impression only when the display has both an in-app message and display callbacks.
     * If either is missing, the timer finish does nothing, not even logging.
     */
    override fun onFinish() {
        val item = enclosingInstance as DisplayTimerHandler
        val adReportData = item.display
        if (adReportData.inAppMessage != null && adReportData.displayCallbacks != null) {
            Logging.logd(
                "Impression timer onFinish for: " + (item.display.inAppMessage.campaignMetadata.campaignId as String)
            )
            val internalData = item.display.displayCallbacks as DisplayCallbacks
            internalData.impressionDetected()
        }
    }

    // Handles binary element payloads by element id.
    fun readBlockData(id: Int, size: Int, input: ExtractorInput) {
        // Handles binary payloads with the extractor's block state machine: state 0 reads the
        // track number, state 1 reads the block header and lace sizes, and state 2 writes samples.
        // These fields live on the extractor between calls.
        val mp4Extractor = enclosingInstance as MatroskaExtractor

        val tracks = mp4Extractor.tracks

        when (id) {
            161, 163 -> {
                val scratch = mp4Extractor.scratch
                // The track number is read only in state 0, so a call that finds state 1 or 2
                // continues with the track already chosen.
                if (mp4Extractor.blockState == 0) {
                    val varintReader = mp4Extractor.varintReader
                    mp4Extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    mp4Extractor.blockTrackNumberLength = varintReader.lastLength
                    // Unset duration
                    mp4Extractor.blockDurationUs = -9223372036854775807L
                    mp4Extractor.blockState = 1
                    scratch.reset(0)
                }

                // A block for an unknown track number is skipped: the rest of its payload is
                // consumed, the state goes back to 0, and nothing is written.
                val track = tracks.get(mp4Extractor.blockTrackNumber) as Track?
                if (track == null) {
                    input.skipFully(size - mp4Extractor.blockTrackNumberLength)
                    mp4Extractor.blockState = 0
                    return
                }
                Objects.requireNonNull(track.output)

                // The first three header bytes are two timecode bytes and one flags byte; lacing
                // is bits 1 to 2 of the flags byte.
                if (mp4Extractor.blockState == 1) {
                    mp4Extractor.readScratch(input, 3)
                    val lacing = (scratch.data[2].toInt() and 0x06) shr 1
                    // With no lacing there is one sample: the payload minus the track number and
                    // the three header bytes, for example 100 - 1 - 3 = 96.
                    if (lacing == 0) {
                        mp4Extractor.blockSampleCount = 1
                        val sampleSizes = ensureArrayCapacity(mp4Extractor.blockSampleSizes, 1)
                        mp4Extractor.blockSampleSizes = sampleSizes
                        sampleSizes[0] = size - mp4Extractor.blockTrackNumberLength - 3
                    } else {
                        mp4Extractor.readScratch(input, 4)
                        // A fourth byte holds the sample count minus one, so 0x04 means 5 samples.
                        val numberOfSamplesInBlock: Int =
                            (scratch.data[3].toInt() and 0xFF) + 1
                        mp4Extractor.blockSampleCount = numberOfSamplesInBlock
                        val sampleSizes = ensureArrayCapacity(mp4Extractor.blockSampleSizes, numberOfSamplesInBlock)
                        mp4Extractor.blockSampleSizes = sampleSizes
                        if (lacing == 2) { // Fixed-size lacing
                            // Fixed lacing splits what is left evenly: for example, size 100 with
                            // a one-byte track number leaves 95, so each of 5 samples gets 19.
                            val laceRemaining = size - mp4Extractor.blockTrackNumberLength - 4
                            val sampleCount = mp4Extractor.blockSampleCount
                            Arrays.fill(sampleSizes, 0, sampleCount, laceRemaining / sampleCount)
                        } else if (lacing == 1) { // Xiph lacing
                            var totalSamplesSize = 0
                            var headerSize = 4
                            // Xiph lacing reads the sizes of all samples but the last. Each size
                            // is the sum of bytes up to the first byte that is not 0xFF, so FF FF
                            // 10 gives 255 + 255 + 16 = 526.
                            for (sample in 0 until mp4Extractor.blockSampleCount - 1) {
                                mp4Extractor.blockSampleSizes[sample] = 0
                                var byte: Int
                                do {
                                    mp4Extractor.readScratch(input, ++headerSize)
                                    byte = scratch.data[headerSize - 1].toInt() and 0xFF
                                    mp4Extractor.blockSampleSizes[sample] += byte
                                } while (byte == 0xFF)
                                totalSamplesSize += mp4Extractor.blockSampleSizes[sample]
                            }
                            // The last sample takes the remainder: for example, size 1000, track
                            // number length 1, headerSize 6 and total 526 give 467.
                            mp4Extractor.blockSampleSizes[mp4Extractor.blockSampleCount - 1] =
                                size - mp4Extractor.blockTrackNumberLength - headerSize - totalSamplesSize
                        } else if (lacing == 3) { // EBML lacing
                            var totalSamplesSize = 0
                            var headerSize = 4
                            // EBML lacing gives the first size as an absolute varint and each
                            // later size as a signed difference from the size before it.
                            for (sample in 0 until mp4Extractor.blockSampleCount - 1) {
                                mp4Extractor.blockSampleSizes[sample] = 0
                                mp4Extractor.readScratch(input, ++headerSize)
                                // A zero first byte has no set length bit, so no varint length can
                                // be found.
                                if (scratch.data[headerSize - 1].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null)
                                }
                                var varint = 0.toLong()
                                var bit = 0
                                while (bit < 8) {
                                    // Since shl binds looser than '-', this is 1 shl (7 - bit);
                                    // bit 0 tests 0x80, bit 1 tests 0x40, and so on. The first set
                                    // bit gives the number of extra bytes.
                                    val mask = 1 shl 7 - bit
                                    if (scratch.data[headerSize - 1].toInt() and mask != 0) {
                                        mp4Extractor.readScratch(input, headerSize + bit)
                                        // The length bit is masked off and the extra bytes are
                                        // appended: for example, 0x41 0xF4 gives ((0x41 and not
                                        // 0x40) shl 8) or 0xF4 = 500.
                                        varint = scratch.data[headerSize - 1].toLong() and 0xFFL
                                        varint = varint and mask.toLong().inv()
                                        for (offset in headerSize until headerSize + bit) {
                                            varint =
                                                varint shl 8 or (scratch.data[offset].toLong() and 0xFFL)
                                        }
                                        headerSize += bit
                                        if (sample > 0) {
                                            // Later sizes are signed, so the bias (1 shl (6 + 7 *
                                            // bit)) - 1 is subtracted: for example, one byte 0x81
                                            // gives 1 - 63 = -62.
                                            varint -= (1L shl 6 + 7 * bit) - 1
                                        }
                                        break
                                    }
                                    bit++
                                }
                                // The decoded size must fit in an Int before it is stored;
                                // otherwise parsing stops with a ParserException.
                                if (varint < Int.MIN_VALUE || varint > Int.MAX_VALUE) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null)
                                }
                                val laceSize = varint.toInt()
                                // A difference is added to the previous size: a first size of 500
                                // followed by -62 gives a second size of 438.
                                mp4Extractor.blockSampleSizes[sample] =
                                    if (sample == 0) laceSize else mp4Extractor.blockSampleSizes[sample - 1] + laceSize
                                totalSamplesSize += mp4Extractor.blockSampleSizes[sample]
                            }
                            mp4Extractor.blockSampleSizes[mp4Extractor.blockSampleCount - 1] =
                                size - mp4Extractor.blockTrackNumberLength - headerSize - totalSamplesSize
                        } else {
                            throw ParserException.createForMalformedContainer("Unexpected lacing value: $lacing", null)
                        }
                    }

                    // The first byte keeps its sign when widened, so the two bytes form a signed
                    // 16-bit offset; 0xFF 0xFE gives -2, which is scaled and added to the cluster
                    // time.
                    val timecode = (scratch.data[0].toInt() shl 8) or (scratch.data[1]
                        .toInt() and 0xFF)
                    mp4Extractor.blockTimeUs = mp4Extractor.clusterTimecodeUs + mp4Extractor.scaleTimecodeToUs(timecode.toLong())
                    // '&&' binds tighter than '||', and 'and' binds tighter than '=='. A block is
                    // a keyframe when its track's type is 2, or when id 163 has the 0x80 flag bit
                    // set.
                    val isKeyframe: Boolean =
                        track.type == 2 || id == 163 && scratch.data[2].toInt() and 0x80 == 0x80
                    mp4Extractor.blockFlags = if (isKeyframe) 1 else 0
                    // Switching to state 2 and index 0 makes a later call write samples without
                    // reading the header again.
                    mp4Extractor.blockState = 2
                    mp4Extractor.blockSampleIndex = 0
                }

                // For id 163, each sample is written and committed at once, and the state returns
                // to 0 for the next block.
                if (id == 163) {
                    while (mp4Extractor.blockSampleIndex < mp4Extractor.blockSampleCount) {
                        val sampleSize = mp4Extractor.writeSampleData(
                            input, track, mp4Extractor.blockSampleSizes[mp4Extractor.blockSampleIndex], false
                        )
                        // Each sample is offset from the block time by its index times the default
                        // duration in microseconds: index 2 with 20,000,000 ns gives block time +
                        // 40,000.
                        val sampleTimeUs =
                            mp4Extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + mp4Extractor.blockTimeUs
                        mp4Extractor.commitSampleToOutput(
                            track, sampleTimeUs, mp4Extractor.blockFlags, sampleSize, 0
                        )
                        mp4Extractor.blockSampleIndex++
                    }
                    mp4Extractor.blockState = 0
                } else { // Block
                    // For id 161, the returned written sizes replace the lace sizes, and the state
                    // stays 2. That is what lets an id 165 payload that follows be read for this
                    // block.
                    while (mp4Extractor.blockSampleIndex < mp4Extractor.blockSampleCount) {
                        mp4Extractor.blockSampleSizes[mp4Extractor.blockSampleIndex] = mp4Extractor.writeSampleData(
                            input, track,
                            mp4Extractor.blockSampleSizes[mp4Extractor.blockSampleIndex], true
                        )
                        mp4Extractor.blockSampleIndex++
                    }
                }
            }
            165 -> {
                // Block-additional data is taken only while a block is in state 2. It is kept only
                // for a VP9 track with additional id 4; other payloads are skipped.
                if (mp4Extractor.blockState == 2) {
                    val track = tracks.get(mp4Extractor.blockTrackNumber) as Track?
                    if (mp4Extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        val additionalData = mp4Extractor.blockAdditionalData
                        additionalData.reset(size)
                        input.readFully(additionalData.data, 0, size, false)
                    } else {
                        input.skipFully(size)
                    }
                }
            }
            16877 -> {
                mp4Extractor.assertInTrackEntry(id)
                val wrapper = mp4Extractor.currentTrack
                val blockAddIdType = wrapper.blockAddIdType
                // The config bytes are read only for the two listed blockAddIdType values, which
                // id 16871 sets in readIntElement; any other type skips the payload.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(size)
                } else {
                    val configBytes = ByteArray(size)
                    wrapper.dolbyVisionConfigBytes = configBytes
                    input.readFully(configBytes, 0, size, false)
                }
            }
            16981 -> {
                mp4Extractor.assertInTrackEntry(id)
                val strippedBytes = ByteArray(size)
                mp4Extractor.currentTrack.sampleStrippedBytes = strippedBytes
                input.readFully(strippedBytes, 0, size, false)
            }
            // The key id bytes are consumed before the track-entry check, unlike the other track
            // elements here, which check first.
            18402 -> {
                val keyIdBytes = ByteArray(size)
                input.readFully(keyIdBytes, 0, size, false)
                mp4Extractor.assertInTrackEntry(id)
                mp4Extractor.currentTrack.cryptoData = CryptoData(1, keyIdBytes, 0, 0)
            }
            // The id bytes are right-aligned in a zero-filled 4-byte buffer, so 2 bytes 0x1A 0x45
            // read as 0x00001A45 = 6725. A size above 4 would give a negative offset.
            21419 -> {
                val value = mp4Extractor.seekEntryIdBytes
                Arrays.fill(value.data, 0.toByte())
                input.readFully(value.data, 4 - size, size, false)
                value.setPosition(0)
                mp4Extractor.seekEntryId = value.readUnsignedInt().toInt()
            }
            25506 -> {
                mp4Extractor.assertInTrackEntry(id)
                val codecPrivate = ByteArray(size)
                mp4Extractor.currentTrack.codecPrivate = codecPrivate
                input.readFully(codecPrivate, 0, size, false)
            }
            30322 -> {
                mp4Extractor.assertInTrackEntry(id)
                val projectionData = ByteArray(size)
                mp4Extractor.currentTrack.projectionData = projectionData
                input.readFully(projectionData, 0, size, false)
            }
            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    /**
     * Reuses the array when it is large enough, otherwise returns a new one of at least
     * max(double, length): size 4 needing 5 gives 8, and size 4 needing 10 gives 10. A new array
     * does not copy the old contents.
     */
    private fun ensureArrayCapacity(array: IntArray?, length: Int): IntArray {
        if (array == null) {
            return IntArray(length)
        }
        if (array.size < length) {
            return IntArray(Math.max(array.size * 2, length))
        }
        return array
    }

    /**
     * Passes the fixed counts 0 and 1 to the renderer's dropped-buffer counter update.
     */
    override fun resetPlayback() {
        val renderer = enclosingInstance as VideoRenderer
        renderer.updateDroppedBufferCounters(0, 1)
    }

    /**
     * Passes the host's focus target and the flag to its focus controller.
     */
    fun updateAdFocus(isHasCookie: Boolean) {
        val item = enclosingInstance as AdFocusHost
        val pViewController = item.focusController
        pViewController.updateFocus(item.focusTarget, isHasCookie)
    }

    /**
     * Blurs with a radius of at most 25. Larger radii are handled by scaling the bitmap down
     * first, so the result can be smaller than the input.
     */
    fun blurBitmap(inputBitmap: Bitmap, radius: Int) : Bitmap {
        // A zero radius returns the input object itself, not a copy.
        if (radius == 0) {
            return inputBitmap
        }

        var inSampling = 1.0f
        var adjustedRadius = radius
        // For example, radius 50 gives a factor of 2.0, so a 400x300 bitmap is blurred at 200x150
        // with radius 25.
        if (radius > 25) {
            inSampling = 1.0f * radius / 25 // 根据25的缩放比例
            adjustedRadius = 25
        }

        // At a factor of 1.0 a copy is made, so the input bitmap is never overwritten with the
        // blur output.
        val scaledBitmap = if (inSampling == 1.0f) {
            inputBitmap.copy(inputBitmap.config, false)
        } else {
            Bitmap.createScaledBitmap(inputBitmap, (inputBitmap.width / inSampling).toInt(), (inputBitmap.height / inSampling).toInt(), false)
        }

        val renderScript = enclosingInstance as RenderScript
        val inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap) // 创建分配内存
        val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type) // 创建分配内存
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        blurScript.setRadius(adjustedRadius.toFloat()) // 设置模糊范围
        blurScript.setInput(inputAllocation) // 设置输入内存
        blurScript.forEach(outputAllocation) // 执行操作
        // The blurred pixels are written back into the copied or scaled bitmap, which becomes the
        // result.
        outputAllocation.copyTo(scaledBitmap) // 记录操作后的图像

        // 释放资源
        inputAllocation.destroy()
        outputAllocation.destroy()
        return scaledBitmap
    }

    companion object {
        /**
         * Mirrors left to right; preScale(-1, 1) negates x only, so the height and the row order
         * are unchanged.
         */
        @JvmStatic
        fun flipBitmapHorizontally(bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.preScale(-1.0f, 1.0f)
            val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                false)
            // The result's density is set to the medium density (160) whatever the source's
            // density was.
            newBitmap.density = DisplayMetrics.DENSITY_MEDIUM
            return newBitmap
        }

        /**
         * A BorderView applies the border itself. Any other view only gets an elevation, taken
         * from the shadow dimension, or 0 when the shadow does not apply.
         */
        @JvmStatic
        fun applyShadowElevation(shadow: Border?, view: View, resolver: ExpressionResolver) {
            if (view is BorderView) {
                view.applyBorder(shadow, view, resolver)
            } else {
                // The dimension is used only when the shadow exists, is not always empty,
                // evaluates to true, and has no shadowParams. A null shadow, for example, gives an
                // elevation of 0.
                val mustBeInherited = shadow != null && !BorderUtils.isConstantlyEmpty(shadow) &&
                    (shadow.hasShadow.evaluate(resolver) as Boolean) && shadow.shadowParams == null
                view.elevation = if (mustBeInherited) view.resources.getDimension(R.dimen.div_shadow_elevation) else 0f
            }
        }
    }


}

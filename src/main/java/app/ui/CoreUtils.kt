/*
 * Collects unrelated static helpers: null checks on returned instances, overflow-checked and
 * rounding integer arithmetic, a builder that reads a class's annotations into a header, an error
 * dialog shown over an activity, and a stream shortcut for sources that are also Callable. The
 * helpers share no state. buildClassInfo keeps its reader local to each call, and showToast
 * creates a fresh dialog every time. The arithmetic extensions throw instead of returning a wrong
 * value. divideRounded throws on a zero divisor, checkedAdd on overflow, log2 on a non-positive
 * input, and both rounding helpers throw under UNNECESSARY when rounding is needed.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import adapters.HeaderArgumentAdapter
import checks.NullChecks
import classids.ClassIds
import com.altavel.www.R
import errors.FatalErrors
import functions.Mapper
import header.HeaderKind
import header.HeaderReader
import header.MetadataArgumentVisitor
import helpers.AnnotationWalker
import helpers.DialogTask
import java.math.RoundingMode
import java.util.concurrent.Callable
import kotlin.math.abs
import logging.ActionLog
import logging.LogScope
import lookup.KnownNames
import metadata.MetadataDecoder
import metadata.VersionSpec
import model.ClassHeader
import observers.StreamObserver
import readers.KindArgumentReader
import runtime.ReflectedClass
import streams.StreamSource
import subscriptions.EmptyStates
import subscriptions.SingleValue
import visitors.AnnotationArgumentVisitor

/** The app's error toast (CoreUtils.showToast from Java) and small library helpers. */
object CoreUtils {
    /**
     * Throws NullPointerException for a null instance and returns normally otherwise.
     * checkProvidesReturn below differs only in its message.
     */
    fun checkComponentReturn(instance: Any?) {
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
    }

    fun checkProvidesReturn(instance: Any?) {
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Adds in Long, where two Ints cannot overflow, then checks that narrowing back loses nothing.
     * Int.MAX_VALUE + 1 gives 2147483648L, which narrows to -2147483648, so the comparison fails
     * and it throws.
     */
    fun checkedAdd(a: Int, b: Int): Int {
        val result = a.toLong() + b
        val resultInt = result.toInt()
        if (result != resultInt.toLong()) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return resultInt
    }

    /**
     * Passes the scope's data tag id and log id, then the given action log id, to the constructor
     * in that order.
     */
    fun createActionLog(actionLogId: String, scope: LogScope): ActionLog {
        return ActionLog(
            scope.dataTag.id,
            scope.logId,
            actionLogId,
        )
    }

    /**
     * Returns null unless a kind was set from an annotation and a metadata version was read.
     * Otherwise it wraps the class together with the header built from its annotations.
     */
    @JvmStatic
    fun buildClassInfo(klass: Class<*>): ReflectedClass? {
        // Every reader field is cleared before the annotations are walked, so each call starts
        // from nulls and a zero flag value.
        val reader = HeaderReader()
        reader.metadataVersion = null
        reader.extraString = null
        reader.extraInt = 0
        reader.data = null
        reader.strings = null
        reader.incompatibleData = null
        reader.kind = null
        reader.extraData = null

        // Each declared annotation picks at most one visitor. The two known names get their own
        // readers. Any other annotation is looked up in the kind table only while no kind is set
        // and kind lookup is not disabled, so the first annotation found in the table fixes the
        // kind.
        for (annotation in klass.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val classId = ClassIds.of(annotationClass)
            val qualifiedName = classId.asQualifiedName()
            val visitor: AnnotationArgumentVisitor?
            if (qualifiedName == KnownNames.primaryAnnotation) {
                visitor = MetadataArgumentVisitor(reader, 0)
            } else if (qualifiedName == KnownNames.secondaryAnnotation) {
                visitor = HeaderArgumentAdapter(reader, 3)
            } else if (!HeaderReader.skipKindLookup && reader.kind == null) {
                val kind = HeaderReader.kindsByClassId[classId] as HeaderKind?
                if (kind != null) {
                    reader.kind = kind
                    visitor = KindArgumentReader(reader)
                } else {
                    visitor = null
                }
            } else {
                visitor = null
            }
            // Annotations that matched none of the branches are not walked at all.
            if (visitor != null) {
                AnnotationWalker.visitAnnotation(visitor, annotation, annotationClass)
            }
        }

        val current = VersionSpec.current
        val header: ClassHeader? = run {
            // Both a kind and a version are required; if either is missing the whole method
            // returns null.
            if (reader.kind != null && reader.metadataVersion != null) {
                // Bit 8 of the flags is handed to the version together with its numbers.
                val version = VersionSpec(reader.metadataVersion, (reader.extraInt and 8) != 0)
                // An incompatible version moves the data into incompatibleData and still produces
                // a header, whose data is then null.
                if (!version.isCompatibleWith(current)) {
                    reader.incompatibleData = reader.data
                    reader.data = null
                } else {
                    val kind = reader.kind
                    // Only under a compatible version does a class, file facade or multifile part
                    // with no data yield null. Other kinds are built even with null data.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                        && reader.data == null
                    ) {
                        return@run null
                    }
                }
                val extraData = reader.extraData
                if (extraData != null) {
                    MetadataDecoder.decode(extraData)
                }
                ClassHeader(
                    reader.kind,
                    version,
                    reader.data,
                    reader.incompatibleData,
                    reader.strings,
                    reader.extraString,
                    reader.extraInt
                )
            } else {
                null
            }
        }
        if (header == null) {
            return null
        }
        return ReflectedClass(klass, header)
    }

    /**
     * Divides, then moves the truncated quotient one step away from zero only when the mode asks
     * for it. For -7 and 2 with FLOOR, div is -3 and rem is -1. The signs differ, so signum is -1,
     * FLOOR increments, and the result is -4.
     */
    public fun Int.divideRounded(divisor: Int, mode: RoundingMode): Int {
        // Check for division by zero.
        if (divisor == 0) {
            throw ArithmeticException("/ by zero")
        }

        // Check for exact division first. Even if this is not the mode, we likely won't be able to
        // do any better than this in general.
        val div = this / divisor
        val rem = this - divisor * div // equal to this % divisor
        if (rem == 0) {
            return div
        }

        /*
         * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
         * this / divisor, and the relationship between this and divisor.
         *
         * signum is 1 if this and divisor have the same sign, and -1 if they have different signs.
         *
         * increment is true if we should increment the quotient in order to round the result.
         */
        val signum = 1 or ((this xor divisor) shr (Int.SIZE_BITS - 1))
        val increment: Boolean
        when (mode) {
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> increment = false
            RoundingMode.UP -> increment = true
            RoundingMode.CEILING -> increment = signum > 0
            RoundingMode.FLOOR -> increment = signum < 0
            RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                val absRem = abs(rem)
                // For 7 and 2 with HALF_EVEN, absRem is 1 and the comparison is 1 - (2 - 1) = 0,
                // so the value sits on the half mark. Since div 3 is odd, it rounds to 4, whereas
                // HALF_DOWN would keep 3.
                val cmpRemToHalfDivisor = absRem - (abs(divisor) - absRem)
                // subtracting two nonnegative ints can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(divisor) / 2).

                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    increment = mode == RoundingMode.HALF_UP ||
                        (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                } else {
                    increment = cmpRemToHalfDivisor > 0 // closer to the UP value
                }
            }
            else -> throw AssertionError()
        }
        return if (increment) div + signum else div
    }

    /**
     * Returns `true` if both are the same reference or `a` equals `b`; a null `a` only matches a null `b`.
     */
    fun equalsNullable(a: Any?, b: Any?) = a === b || (a != null && a.equals(b))

    @Suppress("NOTHING_TO_INLINE")
    public inline fun Int.log2(mode: RoundingMode): Int {
        // A non-positive input fails here with IllegalArgumentException before any mode is
        // examined.
        require(this > 0) { "x ($this) must be > 0" }
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                // Subtracting one and masking clears the lowest set bit, so the result is zero
                // only for powers of two, whose logarithm needs no rounding.
                if ((this and (this - 1)) != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                return (Int.SIZE_BITS - 1) - Integer.numberOfLeadingZeros(this)
            }
            // For 10 there are 28 leading zeros, so DOWN and FLOOR give 31 - 28 = 3.
            RoundingMode.DOWN, RoundingMode.FLOOR ->  return (Int.SIZE_BITS - 1) - Integer.numberOfLeadingZeros(this)
            // UP counts the zeros of this - 1. For 10 that is 9, also 28 zeros, giving 4. For an
            // exact power such as 8, the 29 zeros of 7 give 3 rather than 4.
            RoundingMode.UP, RoundingMode.CEILING ->  return Int.SIZE_BITS - Integer.numberOfLeadingZeros(this - 1)
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
                val leadingZeros = Integer.numberOfLeadingZeros(this)
                val cmp = (-0x4afb0ccd ushr leadingZeros) - this // -0x4afb0ccd is 0xB504F333, sqrt(2) scaled by 2^31
                val logFloor = (Int.SIZE_BITS - 1) - leadingZeros
                // The sign bit of cmp is 1 only when the value exceeds the threshold for its bit
                // length, and in that case it adds one to the floor.
                return logFloor + (cmp ushr (Int.SIZE_BITS - 1))
            }
            else -> throw AssertionError()

        }
    }

    /**
     * Does nothing once the activity is finishing. Any exception while building or showing the
     * dialog is printed rather than thrown to the caller.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    public inline fun Activity.showToast(message: String) {
        try {
            if (!isFinishing) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_toast)
                dialog.findViewById<View>(R.id.iv_toast_close)
                    .setOnClickListener(androidx.mediarouter.app.ViewClickAction(dialog, 23))
                val bg: RelativeLayout = dialog.findViewById(R.id.ll_toast_bg)
                val icon: ImageView = dialog.findViewById(R.id.iv_toast_icon)
                val title: TextView = dialog.findViewById(R.id.tv_toast_title)
                val msg: TextView = dialog.findViewById(R.id.tv_toast_message)

                title.text = "Error!"
                icon.setImageResource(R.drawable.ic_error_toast)
                icon.setBackgroundResource(R.drawable.toast_icon_error_bg)
                bg.setBackgroundResource(R.drawable.toast_error_bg)

                // An empty message falls back to fixed placeholder text, so the message view is
                // never left blank.
                if (message.isNotEmpty()) {
                    msg.text = message
                } else {
                    msg.text = "This is a error message."
                }
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window!!.attributes.windowAnimations = R.style.dialogAnimation
                dialog.show()
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The dialog is handed to a task posted on a Handler bound to the calling thread's
                // looper, which runs it 1800 ms later.
                Handler().postDelayed(DialogTask(dialog, 2), 1800L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Returns this value modulo 65536, always in the range 0 until 65536. */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun Int.positiveMod(): Int {
        val rem = this % 65536
        return if (rem < 0) rem + 65536 else rem
    }

    /**
     * Returns false without touching the observer when the source is not Callable, leaving the
     * caller to subscribe another way. Every other path returns true after giving the observer an
     * error, a completion, a single value or a subscription.
     */
    fun subscribeCallable(source: StreamSource, observer: StreamObserver, mapper: Mapper): Boolean {
        if (source !is Callable<*>) {
            return false
        }
        val value = try {
            source.call()
        } catch (ex: Throwable) {
            // Fatal throwables are rethrown by the helper. The rest are delivered to the observer
            // as an error instead of escaping.
            FatalErrors.rethrowIfFatal(ex)
            EmptyStates.error(ex, observer)
            return true
        }

        // A null result from the callable counts as no value, so the observer is completed and the
        // mapper is never called.
        if (value == null) {
            EmptyStates.complete(observer)
            return true
        }

        val mapped = try {
            val result = mapper.apply(value)
            NullChecks.requireNonNull(result, "The mapper returned a null Publisher")
            // A mapper result that is not a StreamSource fails this cast inside the try and
            // reaches the observer as an error.
            result as StreamSource
        } catch (ex: Throwable) {
            FatalErrors.rethrowIfFatal(ex)
            EmptyStates.error(ex, observer)
            return true
        }

        // A Callable inner source is read directly and its value wrapped in SingleValue. Any other
        // source is subscribed to in the normal way.
        if (mapped is Callable<*>) {
            val innerValue = try {
                mapped.call()
            } catch (ex: Throwable) {
                FatalErrors.rethrowIfFatal(ex)
                EmptyStates.error(ex, observer)
                return true
            }
            if (innerValue == null) {
                EmptyStates.complete(observer)
                return true
            }
            observer.attach(SingleValue(innerValue, observer))
        } else {
            mapped.subscribe(observer)
        }
        return true
    }
}

// Stand-in for a renamed library internal (androidx.core ViewPropertyAnimatorCompat), members that app/core/TaggedHolder.kt calls.
package viewcompat

class PropertyAnimator {
    /**
     * Neither alpha nor cancel changes any view here, unlike ViewCompat's animator.
     */
    fun cancel() {}
    fun alpha(value: Float) {}
    fun setListener(listener: Any?) {}
}

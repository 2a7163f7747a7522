// Stand-in for a renamed library internal (androidx.cardview RoundRectDrawableWithShadow padding maths, package-private there), members that app/support/MultiFunction.kt calls.
package cardview

object ShadowMath {
    /**
     * Always zero padding.
     */
    @JvmStatic fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float = 0f
    @JvmStatic fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float = 0f
}

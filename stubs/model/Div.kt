// Stand-in for a renamed library internal (DivKit div model: Div, DivBase and the enums), members that div/view files call.
package model

import expression.Expression

open class Div(private val base: DivBase) {
    fun base(): DivBase = base
    fun value(): DivBase = base
}

class FrameDiv(base: DivBase) : Div(base)

class DivBase(val visibility: Expression) {
    val transitionTriggers: List<TransitionTrigger>? = null
    fun reuseId(): Expression? = null
}

class DivImage(
    @JvmField val filters: List<Any?>?,
    @JvmField val tintColor: Expression?,
    @JvmField val tintMode: Expression
)

class DivAnimation(
    @JvmField val name: Expression,
    @JvmField val duration: Expression,
    @JvmField val startDelay: Expression,
    @JvmField val interpolator: Expression,
    @JvmField val items: List<Any?>?
)

class TransitionAnimations(@JvmField val enterAnimation: DivAnimation?, @JvmField val exitAnimation: DivAnimation?)

class Border

enum class TransitionTrigger { STATE_CHANGE }

enum class Visibility { GONE }

enum class AnimationName { SET }

enum class AnimationInterpolator

enum class BlendMode

enum class AlignmentType { LEFT, CENTER, RIGHT, START, END }

enum class ContentAlignment { LEFT, CENTER, RIGHT, START, END, SPACE_BETWEEN, SPACE_AROUND }

enum class Orientation { VERTICAL, HORIZONTAL }

enum class ScaleType { FILL, NO_SCALE, FIT, STRETCH, CROP }

enum class LayoutMode { NO_WRAP, WRAP }

enum class ImageScale

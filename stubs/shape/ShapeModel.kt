// Stand-in for a renamed library internal (Material shape appearance parts), members that div/view/TransitionHolder.java calls.
package shape

import androidx.media3.session.legacy.d_2

interface CornerSize

class AbsoluteCornerSize(@JvmField val size: Float) : CornerSize

class RoundedCornerTreatment : d_2()

class CutCornerTreatment : d_2()

class EdgeTreatment(kind: Int)

class ShapeModel(kind: Int) {
    @JvmField var topLeftCorner: d_2? = null
    @JvmField var topRightCorner: d_2? = null
    @JvmField var bottomRightCorner: d_2? = null
    @JvmField var bottomLeftCorner: d_2? = null
    @JvmField var topLeftSize: CornerSize? = null
    @JvmField var topRightSize: CornerSize? = null
    @JvmField var bottomRightSize: CornerSize? = null
    @JvmField var bottomLeftSize: CornerSize? = null
    @JvmField var topEdge: EdgeTreatment? = null
    @JvmField var rightEdge: EdgeTreatment? = null
    @JvmField var bottomEdge: EdgeTreatment? = null
    @JvmField var leftEdge: EdgeTreatment? = null
}

// Stand-in for a renamed library internal (Material ShapeAppearanceModel, whose parts are private there; the parts are the served Material ones), members that div/view/TransitionHolder.java calls.
package shape

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment

class ShapeModel(kind: Int) {
    /**
     * All twelve parts start null here and kind is ignored, unlike Material, whose defaults are
     * non-null.
     */
    @JvmField var topLeftCorner: CornerTreatment? = null
    @JvmField var topRightCorner: CornerTreatment? = null
    @JvmField var bottomRightCorner: CornerTreatment? = null
    @JvmField var bottomLeftCorner: CornerTreatment? = null
    @JvmField var topLeftSize: CornerSize? = null
    @JvmField var topRightSize: CornerSize? = null
    @JvmField var bottomRightSize: CornerSize? = null
    @JvmField var bottomLeftSize: CornerSize? = null
    @JvmField var topEdge: EdgeTreatment? = null
    @JvmField var rightEdge: EdgeTreatment? = null
    @JvmField var bottomEdge: EdgeTreatment? = null
    @JvmField var leftEdge: EdgeTreatment? = null
}

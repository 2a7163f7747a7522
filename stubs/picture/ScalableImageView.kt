// Stand-in for a renamed library internal (DivKit LoadableImageView's scale), for div/view/DispatchLambda.kt.
package picture

// DivKit LoadableImageView scale, members that div/view/DispatchLambda.kt calls.
class ScalableImageView {
    var scale: model.ImageScale? = null
}

// Stand-in for a renamed library internal (DivKit DivImageBinder, the same class as imaging.ImageBinder; a scalable image view), for div/view/FilterLambda.kt and DispatchLambda.kt.
package picture

typealias ImageBinder = imaging.ImageBinder

// DivKit LoadableImageView scale, members that div/view/DispatchLambda.kt calls.
class ScalableImageView {
    var scale: model.ImageScale? = null
}

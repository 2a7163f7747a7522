// Stand-in for a renamed library internal (DivKit DivImageBinder, the same class as imaging.ImageBinder), for div/view/FilterLambda.kt.
package picture

typealias ImageBinder = imaging.ImageBinder

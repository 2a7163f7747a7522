// Stand-in for a renamed library internal (DivKit text views), members that div/view/DispatchLambda.kt calls.
package text

class TextWidget

class EllipsizingTextView {
    var ellipsis: CharSequence? = null
}

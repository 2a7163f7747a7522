// Stand-in for a renamed library internal (DivKit LoadableImageView), members that app/notification/ContextTypeHolder.kt calls.
package views

import android.content.Context
import android.view.View
import java.util.concurrent.Future
import targets.ImageTarget

open class LoadableImageView(context: Context) : View(context), ImageTarget {
    @JvmField var loadingTask: Future<*>? = null
}

// DivKit view binding-context lookup, members that div/view/TransitionHolder.java calls.
object ViewBindings {
    @JvmStatic fun getBindingContext(view: View): core.BindingContext? = null
}

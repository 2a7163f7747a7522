// Stand-in for a renamed library internal (Firebase component task runner), members that app/notification/ContextTypeHolder.kt calls.
package core

object Tasks {
    /**
     * Never runs the task, which a real runner would.
     */
    @JvmStatic fun run(task: Runnable) {}
}

// DivKit Div2View and BindingContext, members that div/view files call.
class RootView {
    fun findDiv(view: android.view.View): model.Div? = null
}

class BindingContext(@JvmField val resolver: expression.ExpressionResolver) {
    val expressionResolver: expression.ExpressionResolver get() = resolver
}

// A forwarding provider base, members that app/delegate/DelegatingBase.java calls.
abstract class Provider {
    abstract fun resolveDelegate(): Target
}

interface Target

// Stand-in for a renamed library internal (DivKit select binder lambda: the option whose value is the given text), members that app/core/MediaAdapter.kt calls.
package app.bindings

import app.expressions.ExpressionResolver
import app.model.SelectOption

class BindingLambda(@JvmField val kind: Int, @JvmField val resolver: ExpressionResolver, @JvmField val value: String) : (Any?) -> Boolean {
    override fun invoke(option: Any?): Boolean = (option as SelectOption).value.evaluate(resolver) == value
}

interface ValueUpdater

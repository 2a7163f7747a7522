// Stand-in for a renamed library internal (DivKit Expression and ExpressionResolver), members that div/view files call.
package expression

import loader.Disposable

open class Expression(@JvmField val value: Any?) {
    open fun evaluate(resolver: ExpressionResolver): Any? = value
    open fun observe(resolver: ExpressionResolver, callback: (Any?) -> Unit): Disposable = Disposable {}
}

interface ExpressionResolver

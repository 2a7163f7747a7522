// Stand-in for a renamed library internal (DivKit DivItemBuilderResult and ExpressionSubscriber), members that div/view files call.
package items

import expression.ExpressionResolver
import loader.Disposable
import model.Div

class DivItem(@JvmField val div: Div, @JvmField val resolver: ExpressionResolver)

interface ExpressionSubscriber {
    val subscriptions: List<Disposable>
    fun addSubscription(subscription: Disposable)
    fun closeAllSubscriptions()
    fun release()
}

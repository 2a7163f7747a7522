// Stand-in for a renamed library internal (DivKit ExpressionSubscriber default methods), members that div/view/VisibleItemsAdapter.java calls.
package subscription

import items.ExpressionSubscriber
import loader.Disposable

object SubscriberSupport {
    @JvmStatic fun addSubscription(subscriber: ExpressionSubscriber, subscription: Disposable) {
        (subscriber.subscriptions as MutableList<Disposable>).add(subscription)
    }

    @JvmStatic fun closeAll(subscriber: ExpressionSubscriber) {
        subscriber.subscriptions.forEach { it.close() }
        (subscriber.subscriptions as MutableList<Disposable>).clear()
    }
}

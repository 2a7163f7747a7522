// Stand-in for a renamed library internal (DivKit ObserverList and its iterator), members that div/view/DispatchLambda.kt calls.
package observers

class ObserverList {
    @JvmField val observers = ArrayList<Any?>()
}

class ObserverIterator(list: ObserverList) : Iterator<Any?> by ArrayList(list.observers).iterator()

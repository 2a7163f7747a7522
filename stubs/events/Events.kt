// Stand-in for a renamed library internal (a reward requirement callback), members that cast/CollectionQueryListener.java calls.
package events

interface CreditListener {
    fun isRequired(): Boolean
}

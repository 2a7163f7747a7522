// Stand-in for a renamed library internal (kotlin-reflect function reference holder), members that cast/CollectionQueryListener.java calls.
package functional

class FunctionHolder {
    @JvmField var function: Any? = null
}

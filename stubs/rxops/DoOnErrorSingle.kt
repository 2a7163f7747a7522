// Stand-in for a renamed library internal (rxjava SingleDoOnError), members that app/core/TaggedHolder.kt calls.
package rxops

class DoOnErrorSingle {
    @JvmField var onErrorHandler: Any? = null
}

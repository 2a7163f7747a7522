// Stand-in for a renamed library internal (a disposable handle), members that div/view/DispatchLambda.kt calls.
package handles

interface Disposable {
    fun dispose()
}

// Stand-in for a renamed library internal (a state reducer), members that app/dispatch/DispatchTask.kt calls.
package reducers

interface Reducer {
    fun reduce(state: Any?): Any?
}

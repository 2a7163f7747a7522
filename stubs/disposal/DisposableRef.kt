// Stand-in for a renamed library internal (rxjava Disposable), type only, members that app/core/TaggedHolder.kt calls.
package disposal

interface DisposableRef

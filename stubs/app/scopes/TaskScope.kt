// Stand-in for a renamed library internal (kotlinx.coroutines CoroutineScope), type only, for app/core/MediaAdapter.kt.
package app.scopes

interface TaskScope

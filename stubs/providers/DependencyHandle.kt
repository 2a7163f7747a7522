// Stand-in for a renamed library internal (firebase-components), type only, members that app/core/TaggedHolder.kt calls.
package providers

open class DependencyHandle

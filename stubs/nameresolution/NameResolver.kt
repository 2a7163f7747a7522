// Stand-in for a renamed library internal (kotlin-reflect NameResolver), type only, for androidx/lifecycle/v0_2.kt and app/core/Dispatcher.kt.
package nameresolution

interface NameResolver

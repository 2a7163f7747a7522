// Stand-in for a renamed library internal (kotlin-reflect NameResolver), type only, for androidx/lifecycle/LazyInitializer.kt and app/core/Dispatcher.kt.
package nameresolution

interface NameResolver

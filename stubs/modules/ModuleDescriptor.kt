// Stand-in for a renamed library internal (kotlin-reflect ModuleDescriptor), type only, for app/core/Dispatcher.kt.
package modules

interface ModuleDescriptor

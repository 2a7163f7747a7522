// Stand-in for a renamed library internal (kotlin-reflect ModuleDescriptor, the same as builtins.ModuleDescriptor), for app/core/Dispatcher.kt.
package modules

typealias ModuleDescriptor = builtins.ModuleDescriptor

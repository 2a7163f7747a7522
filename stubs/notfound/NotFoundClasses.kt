// Stand-in for a renamed library internal (kotlin-reflect NotFoundClasses), members that app/dispatch/DispatchTask.kt calls (app/core/Dispatcher.kt names the type).
package notfound

import builtins.ModuleDescriptor
import storage.StorageManager

class NotFoundClasses(val storageManager: StorageManager, val module: ModuleDescriptor)

// Stand-in for a renamed library internal (Glide ParcelFileDescriptor rewinder), members that app/adapter/ExceptionHandler.kt calls.
package k8

import java.nio.channels.FileChannel

interface ResourceHolder {
    fun q(): FileChannel
}

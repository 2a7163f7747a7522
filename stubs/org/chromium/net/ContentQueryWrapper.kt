// Stand-in for a renamed library internal (androidx.core FontProvider.ContentQueryWrapper, minified; not Cronet), members that app/adapter/ExceptionHandler.kt calls.
package org.chromium.net

import android.database.Cursor
import android.net.Uri

interface ContentQueryWrapper {
    fun queryProvider(query: Uri, projection: Array<out String>, selection: Array<out String>): Cursor?
    fun close()
}

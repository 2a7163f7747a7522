// Stand-in for a renamed library internal (Glide DataFetcher and media3 ContentDataSource), members that app/notification/ContextTypeHolder.kt and cast/CollectionQueryListener.java calls.
package fetch

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

interface DataFetcher

class AssetFetcher(@JvmField val manager: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : DataFetcher

class UriFetcher(@JvmField val kind: Int, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver) : DataFetcher

interface DataSource

class ContentDataSource(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : DataSource

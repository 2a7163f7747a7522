// Stand-in for a renamed library internal (kotlin-reflect AnnotationDeserializer, media3 FilteringManifestParser, Glide's PoolableDigestContainer, and WorkManager's Preference, its insertion adapter and WorkGenerationalId; none is served), members that app/core/Dispatcher.kt calls.
package app.core

import androidx.work.impl.WorkDatabase_Impl
import codec.LoadableParser
import java.security.MessageDigest
import builtins.ModuleDescriptor
import nameresolution.NameResolver
import notfound.NotFoundClasses
import proto.ProtoAnnotation
import proto.ProtoValue
import types.KotlinType

class AnnotationDeserializer(@JvmField val module: ModuleDescriptor, @JvmField val notFoundClasses: NotFoundClasses?) {
    fun deserializeAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): Any = proto
    fun resolveValue(expectedType: KotlinType, value: ProtoValue, nameResolver: NameResolver): Any? = null
}

class FilteringParser(@JvmField val kind: Int, @JvmField val parser: LoadableParser, @JvmField val streamKeys: List<*>) : LoadableParser

class PoolableDigest(@JvmField val messageDigest: MessageDigest)

class Preference(@JvmField val key: String, @JvmField val value: Long?)

class PreferenceInsertAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int) {
    /**
     * Writes no row here, unlike Room's insertion adapter.
     */
    fun insert(preference: Preference) {}
}

data class WorkId(@JvmField val workSpecId: String, @JvmField val generation: Int)

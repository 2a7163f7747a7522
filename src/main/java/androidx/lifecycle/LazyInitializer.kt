/*
 * Each instance is one zero-argument function whose invoke() runs the body chosen by kind, casting
 * the captured target to the type that body needs. w0_2 passes one to lazy(), so in that use the
 * body runs once, on first access. The bodies map annotation arguments to constants, collect
 * member and class names, build member scopes and serial descriptors, compute a content-aware hash
 * of a map, and build a SQLite open helper. One body claims a file path in the shared
 * FileStore.activeFiles set under FileStore.activeFilesLock, so DataStores built on this class
 * coordinate through that set.
 */
package androidx.lifecycle

import adwrappers.AdTask
import android.database.sqlite.SQLiteOpenHelper
import annotationmapping.AnnotationArgumentMapper
import annotationmapping.AnnotationParameterNames
import annotationmapping.EnumArgumentAnnotation
import annotationmapping.TargetArgumentAnnotation
import binaryclasses.BinaryClass
import bounds.ErasureRequest
import builtinnames.BuiltInNames
import classindex.PackageMembers
import com.adcolony.sdk.a3_2
import constantvalues.EnumConstant
import datastore.FileStore
import declarations.Declaration
import declarations.FunctionDeclaration
import descriptorbuilders.DispatchLambda
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.DescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import deserializationcore.ClassFilter
import deserializationcore.Components
import deserializedscopes.DeserializedClass
import deserializedscopes.DeserializedMemberScope
import deserializedscopes.DeserializedTypeParameter
import deserializedscopes.PackagePartScope
import errortypes.ErrorKind
import errortypes.ErrorTypes
import app.adapter.ExceptionHandler
import helpers.Helpers
import holders.ValueHolder
import inject.Provider
import java.io.File
import lazysupertypes.LazySupertypes
import listviews.RecyclerBinding
import listviews.RecyclerHost
import membernames.MemberNameIndex
import memberscopes.MemberScope
import nameresolution.NameResolver
import naming.ClassId
import naming.SimpleName
import packagescopes.PackageScopeSet
import kotlinx.serialization.PolymorphicSerializer
import propertydescriptors.PropertyDeclaration
import protos.FunctionProto
import protos.PropertyProto
import providers.ProvidedValue
import reflectmodel.ArrayValueArgument
import reflectmodel.EnumValueArgument
import resolvercomponents.ResolverComponents
import scopedefaults.ScopeDefaults
import serialinternal.ObjectSerializerModel
import serialinternal.SerialHelpers
import sqlitehelpers.LazyOpenHelper
import sqlitehelpers.OpenHelper
import targets.MappedEnumEntry
import typeparameters.JavaTypes
import typeparameters.PropertyGetter0
import typeparameters.PropertyGetter1
import typeparameters.PropertyGetter2
import typeparameters.PropertyModel0
import typeparameters.PropertyModel1
import typeparameters.PropertyModel2
import typeparameters.TypeArgumentWrapper
import typeparameters.TypeHolder
import typeparameters.TypeParameterModel
import types.SupertypeProvider
import types.Supertypes
import types.Type
import types.TypeTransforms
import types.WrappedType
import unitbuilders.UnitDescriptorLambda

// Several zero-argument lambdas share this class; [kind] selects the body and [target] is the captured value.
class LazyInitializer(
    val target: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    /**
     * Picks the body by kind. Any kind outside 0..28 falls to the last branch, and a target of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        // kind is fixed at construction, so a given instance always runs the same branch, and each
        // branch trusts that target has the matching type.
        return when (kind) {
            0 -> u0_2.g(target as ViewModelStoreOwner)
            1 -> (target as androidx.room.SharedSQLiteStatement).createNewStatement()
            2 -> {
                // Gives an empty map when the argument is not an enum value or its entry name has
                // no match in enumEntriesByName. Otherwise it gives a one-entry map from enumValue
                // to a constant of the built-in enum class named after the mapped entry.
                val argument = (target as EnumArgumentAnnotation).argument
                (argument as? EnumValueArgument)?.let { enumArgument ->
                    (AnnotationArgumentMapper.enumEntriesByName as Map<*, *>)[SimpleName.identifier(enumArgument.entry.name).asString()] as MappedEnumEntry?
                }?.let { mapped ->
                    EnumConstant(ClassId.topLevel(BuiltInNames.enumClassName), SimpleName.identifier(mapped.name))
                }?.let { constant ->
                    mapOf(AnnotationParameterNames.enumValue to constant)
                } ?: emptyMap<Any?, Any?>()
            }
            3 -> {
                val argument = (target as TargetArgumentAnnotation).argument
                // An array argument maps all of its elements, and a lone enum argument is wrapped
                // in a one-element list. Any other argument, or a null result from mapArguments,
                // gives an empty map.
                when (argument) {
                    is ArrayValueArgument -> AnnotationArgumentMapper.mapArguments(argument.elements())
                    is EnumValueArgument -> AnnotationArgumentMapper.mapArguments(listOf(argument))
                    else -> null
                }?.let { constant ->
                    mapOf(AnnotationParameterNames.arrayValue to constant)
                } ?: emptyMap<Any?, Any?>()
            }
            // Keeps only class ids whose relative name has a root parent and that are not in
            // ClassFilter.excludedClassIds, and returns their short names as a list in the key
            // order of classesById.
            4 -> ((target as PackageMembers?)!!.classIndex.classesById as LinkedHashMap<ClassId, *>).keys
                .filter { classId ->
                    classId.relativeName.parent().isRoot() && classId !in ClassFilter.excludedClassIds
                }
                .map { classId ->
                    classId.shortName()
                }
            // The !! makes a null target throw NullPointerException instead of returning null.
            5 -> (target as ValueHolder?)!!.value
            6 -> (target as PackageScopeSet?)!!.let { scopeSet ->
                val array = arrayListOf<PackagePartScope>()
                // Builds one scope per binary class of the package fragment. The continue skips
                // classes for which createScope returns null, so the array holds no nulls.
                for (binaryClass in (scopeSet.packageFragment.binaryClasses as Map<*, BinaryClass>).values) {
                    array.add(
                        (scopeSet.context.components as ResolverComponents).packagePartResolver.createScope(scopeSet.packageFragment, binaryClass) ?: continue
                    )
                }
                (Helpers.compact(array) as Collection<MemberScope>).toTypedArray()
            }
            // Gathers names into a hash set, so a name seen several times is kept once. It takes
            // inherited property and function names from each supertype's member scope, then the
            // names of functions and properties declared in the class proto.
            7 -> (target as MemberNameIndex?)!!.let { index ->
                val names = hashSetOf<Any?>()
                val owner = index.owner as DeserializedClass
                for (supertype in (owner.supertypes.get() as Collection<Type>)) {
                    // Only PropertyDeclaration and FunctionDeclaration descriptors contribute
                    // names. Every other kind falls to the continue.
                    for (descriptor in ScopeDefaults.contributedDescriptors(supertype.memberScope(), null, 3) as Collection<Declaration>) {
                        if (descriptor is PropertyDeclaration || descriptor is FunctionDeclaration) {
                            names.add(descriptor.name)
                        } else {
                            continue
                        }
                    }
                }
                for (function in owner.classProto.functionList as List<FunctionProto>) {
                    // Names in the proto are stored as ids, so each one is resolved through the
                    // owner's nameResolver before it is added.
                    names.add(androidx.media3.session.legacy.InAppMessagingLogging.A(owner.context.nameResolver as NameResolver, function.nameId))
                }
                for (property in owner.classProto.propertyList as List<PropertyProto>) {
                    names.add(androidx.media3.session.legacy.InAppMessagingLogging.A(owner.context.nameResolver as NameResolver, property.nameId))
                }
                names.plus(names)
            }
            // Returns null whenever extraNames() is null. Otherwise it returns the union of
            // ownNames(), the keys of index.entriesByName and the extra names.
            8 -> (target as DeserializedMemberScope?)!!.let { scope ->
                scope.extraNames()?.let { extra ->
                    scope.ownNames().plus(scope.index.entriesByName.keys).plus(extra)
                }
            }
            // Loads the type parameter's annotations from its proto through the components'
            // annotation loader and copies them into a list.
            9 -> (target as DeserializedTypeParameter?)!!.let { parameter ->
                (parameter.context.components as Components).annotationLoader
                    .loadAnnotations(parameter.proto, parameter.context.nameResolver as NameResolver)
                    .toList()
            }
            // Builds an OPEN polymorphic descriptor with no type-parameter descriptors and a
            // DispatchLambda over the serializer as its builder. It then wraps the result in a
            // ContextualDescriptor tied to the serializer's baseClass. A null target fails at the
            // !! before the second, unchecked cast is reached.
            10 -> Helpers.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                (target as PolymorphicSerializer<*>?)!!.let { serializer ->
                    DispatchLambda(serializer, 22)
                }
            ).let { descriptor ->
                ContextualDescriptor(descriptor, (target as PolymorphicSerializer<*>).baseClass)
            }
            // Gives null when the host has no recyclerView. Otherwise it binds that view to the
            // host.
            11 -> (target as RecyclerHost?)!!.let { host ->
                host.recyclerView?.let { recyclerView ->
                    RecyclerBinding(recyclerView, host)
                }
            }
            // The cast accepts null, but the !! then throws, so computeSupertypes() always runs on
            // a real provider.
            12 -> (target as SupertypeProvider?).let { provider ->
                provider!!.computeSupertypes().let { collection ->
                    Supertypes(collection)
                }
            }
            13 -> (target as WrappedType?)!!.let { wrapped ->
                TypeTransforms.transform(wrapped.delegate)
            }
            // Gives an error type of kind CANNOT_COMPUTE_ERASED_BOUND, with the request's
            // toString() as its text. It does not throw.
            14 -> ErrorTypes.create(
                ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
                (target as ErasureRequest).toString()
            )
            15 -> (target as DescriptorImpl?)!!.let { descriptor ->
                SerialHelpers.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            // The cast accepts null, so a null target reaches AdTask unchanged.
            16 -> (target as a3_2?).let { ad ->
                AdTask(ad, 1)
            }
            // Gives null when compute is unset. Otherwise it calls compute on every invoke and
            // casts the result to a list.
            17 -> (target as LazySupertypes).let { supertypes ->
                supertypes.compute?.invoke() as List<*>?
            }
            // get() runs on each invoke, and a null provided value throws at the !!.
            18 -> ((target as Provider).get() as ProvidedValue?)!!.let { provided ->
                provided.value
            }
            // Describes Unit as an OBJECT with no element descriptors.
            19 -> Helpers.buildDescriptor(
                "kotlin.Unit",
                StructureKind.OBJECT,
                arrayOf<SerialDescriptor>(),
                (target as ObjectSerializerModel).let { serializer ->
                    UnitDescriptorLambda(serializer, 6)
                }
            )
            // A null file from produceFile throws NullPointerException before any path is
            // recorded.
            20 -> ((target as FileStore?)!!.produceFile as Function0<File?>).invoke()!!.let { file ->
                val path = file.absolutePath
                // Holding the shared lock makes the contains check and the add one step. Without
                // it, two concurrent callers could both find the path absent and both claim it.
                synchronized(FileStore.activeFilesLock) {
                    val activeFiles = FileStore.activeFiles as MutableSet<String>
                    if (activeFiles.contains(path)) {
                        // The path is compared by its absolute form, so two files that resolve to
                        // the same absolute path clash and the second claim throws.
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(path)
                }
                file
            }
            21 -> (target as TypeHolder?).let { holder ->
                JavaTypes.resolve(holder!!.type())
            }
            22 -> PropertyGetter0(target as PropertyModel0)
            23 -> PropertyGetter1((target as PropertyModel1?)!!)
            24 -> PropertyGetter2((target as PropertyModel2?)!!)
            25 -> (target as TypeParameterModel).descriptor.upperBounds.map { bound ->
                TypeArgumentWrapper(bound, null)
            }
            26 -> (target as Map<*, *>?).let { map ->
                val iterator = map!!.entries.iterator()
                // Keys must be Strings or the cast throws. Int addition wraps on overflow, and
                // because addition commutes the result does not depend on iteration order.
                // Example: key "a" has hashCode 97, and 97 × 127 = 12319. The value intArrayOf(1)
                // has contentHashCode 31 + 1 = 32, so the entry adds 12319 xor 32 = 12351.
                var hash = 0
                // Sum over entries of (value hash) xor (127 * key hash), arrays hashed by content.
                while (iterator.hasNext()) {
                    var entry = iterator.next()
                    hash += (entry.key as String).hashCode().times(127).xor(
                        entry.value.let { value ->
                            if (value is BooleanArray) {
                                value.contentHashCode()
                            } else {
                                if (value is CharArray) {
                                    value.contentHashCode()
                                } else {
                                    if (value is ByteArray) {
                                        value.contentHashCode()
                                    } else {
                                        if (value is ShortArray) {
                                            value.contentHashCode()
                                        } else {
                                            if (value is IntArray) {
                                                value.contentHashCode()
                                            } else {
                                                if (value is FloatArray) {
                                                    value.contentHashCode()
                                                } else {
                                                    if (value is LongArray) {
                                                        value.contentHashCode()
                                                    } else {
                                                        if (value is DoubleArray) {
                                                            value.contentHashCode()
                                                        } else {
                                                            // For an object array, contentHashCode uses each
                                                            // element's own hashCode, so arrays nested inside it
                                                            // are hashed by identity, not content.
                                                            if (value is Array<*>) {
                                                                value.contentHashCode()
                                                            } else {
                                                                // A null value throws NullPointerException here, so
                                                                // every map value must be non-null.
                                                                value!!.hashCode()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
                hash
            }
            // The array and iterable branches simply hand out a fresh iterator on each invoke.
            27 -> (target as Array<*>).iterator()
            28 -> (target as Iterable<*>).iterator()
            else -> (target as LazyOpenHelper).let { config ->
                val helper: SQLiteOpenHelper
                // The database is placed in noBackupFilesDir only when a name is set and
                // useNoBackupDirectory is true. In every other case the name is passed through
                // unchanged, null included.
                if (config.name != null && config.useNoBackupDirectory) {
                    val absolutePath = File(config.context.noBackupFilesDir, config.name).absolutePath
                    helper = OpenHelper(
                        config.context,
                        absolutePath,
                        ExceptionHandler(14),
                        config.callback,
                        config.allowDataLoss
                    )
                } else {
                    helper = OpenHelper(
                        config.context,
                        config.name,
                        ExceptionHandler(14),
                        config.callback,
                        config.allowDataLoss
                    )
                }
                // The write-ahead logging flag is applied after construction, whichever path was
                // used to build the helper.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                helper
            }
        }
    }
}

/*
 * Bundles many small lambda bodies into one callable. Each instance holds an integer case selector
 * and two captured values, and invoke() casts those values to the types its case expects and runs
 * that body. The cases cover UI callbacks, lazy resolution of Java and deserialized descriptors,
 * serializer descriptor building, reflection type and signature lookup, and reading JSON from a
 * cursor. A receiver or argument of the wrong type fails its cast with ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.database.Cursor
import android.view.View
import annotated.AnnotatedElement
import annotations.Annotations
import builtins.BuiltIns
import cache.ClassValueCache
import calls.AnnotationLambdas
import chain.ChainResolver
import checker.NewCapturedTypeConstructor
import checker.TypeRefiner
import com.adcolony.sdk.LazyContext
import composite.CompositeTransformer
import descriptorimpl.ClassConstructor
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.TypeAliasConstructor
import descriptors.Annotated
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FindClassInModule
import descriptors.FunctionDescriptor
import deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import deserialized.DeserializedClassDescriptor
import errors.ErrorConfig
import inject.Provider
import java.io.File
import java.nio.charset.StandardCharsets
import javaannotations.JavaAnnotationDescriptor
import javamodel.JavaPackage
import json.Json
import json.JsonNames
import jsoninternal.JsonNamesMap
import jvmbuiltins.CloneableClassFactory
import jvmbuiltins.CloneableScope
import jvmbuiltins.JvmBuiltIns
import jvmbuiltins.JvmBuiltInsCustomizer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import lambdas.BuiltInsSettingsLambda
import lazyjava.JavaPackageFragment
import lazyjava.JavaPackageScope
import javadescriptor.LazyJavaClassDescriptor
import metadata.NameResolver
import model.Item
import names.Name
import nodes.Node
import notfound.NotFoundClasses
import org.json.JSONObject
import proto.EnumEntryProto
import proto.TypeNameRef
import qualifiers.TypeQualifiers
import rawjson.RawJsonCursor
import rawjson.RawJsonStore
import reducers.Reducer
import errors.ErrorTransformer
import reflection.FunctionReference
import reflection.ReflectType
import reflection.RenderLambdas
import reflection.SignatureException
import reflection.SignatureMapper
import reflection.TypeLambda
import resolve.ResolverComponents
import resolve.ResolverHolder
import resolve.TypeParameterResolver
import kotlinx.serialization.descriptors.SerialDescriptor
import serialinternal.CacheEntry
import serialinternal.EnumDescriptor
import serialinternal.EnumEntryTable
import serialinternal.EnumSerializer
import serialinternal.IndexedTypeLambda
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import state.Transaction
import storage.StorageManager
import tokens.Token
import tokens.TokenList
import transform.Transformer
import typemodel.KotlinTypeMarker
import types.LazyWrappedType
import types.TypeSubstitutor
import types.UnwrappedType

/**
 * Several small function bodies sharing one class; [caseId] selects the body that runs
 * on [receiver] and [argument].
 */
class DispatchTask(val caseId: Int,
                   val receiver: Any?,
                   val argument: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Nothing is cached in this object between calls, so each invoke() redoes the selected
     * branch's work and may return a fresh object.
     */
    override fun invoke(): Any? {
        val self = this.receiver
        val param = this.argument
        return when (caseId) {
            // Cases 0 and 1 forward the argument to a callback and return Unit, discarding any
            // result the callback produces.
            0 -> {
                ((self as CallbackHolder).callback as (Item) -> Any?).invoke(param as Item)
                Unit
            }
            1 -> {
                (self as View.OnClickListener).onClick(param as View)
                Unit
            }
            // Returns the Boolean result of the resolver's matcher for the given node.
            2 -> (self as ChainResolver).matcher.matches(param as Node)
            // Looks up the built-in class whose fully qualified name equals the Java annotation's
            // and returns that class's default type.
            3 -> ((self as LazyContext).components as ResolverComponents).module.builtIns
                .getBuiltInClassByFqName((param as JavaAnnotationDescriptor).fqName).defaultType()
            // Resolves names through the same context's name resolver, so the annotation loader
            // and the names both come from one deserialization scope.
            4 -> {
                val scope = (self as MemberDeserializer).context
                (scope.components as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(param as TypeNameRef, scope.nameResolver as NameResolver)
            }
            // Cases 5 and 6 do the same merge: 5 takes the annotations from an Annotated argument
            // and 6 takes an Annotations value directly. Reading the Lazy forces the default
            // qualifiers on first use.
            5 -> {
                val annotations = (param as Annotated).annotations
                val context = self as LazyContext
                val components = context.components as ResolverComponents
                val defaultQualifiers = (context.defaultTypeQualifiers as Lazy<*>).value as TypeQualifiers
                components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaultQualifiers, annotations)
            }
            6 -> {
                val context = self as LazyContext
                val annotations = param as Annotations
                val components = context.components as ResolverComponents
                val defaultQualifiers = (context.defaultTypeQualifiers as Lazy<*>).value as TypeQualifiers
                components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaultQualifiers, annotations)
            }
            // Each call builds a new package fragment from the holder's context and the given Java
            // package.
            7 -> JavaPackageFragment((self as ResolverHolder).context, param as JavaPackage)
            // Returns the class names the finder knows for the package, keyed by the fully
            // qualified name of the scope's fragment.
            8 -> {
                val finder = ((self as LazyContext).components as ResolverComponents).finder
                val packageFqName = (param as JavaPackageScope).packageFragment.fqName
                finder.knownClassNamesInPackage(packageFqName)
            }
            // Copies the loaded enum entry annotations into a list, so the result no longer
            // depends on the loader's iterable after return.
            9 -> {
                val descriptor = self as DeserializedClassDescriptor
                val loader = (descriptor.scope.components as DeserializationComponents).annotationLoader
                (loader.loadEnumEntryAnnotations(descriptor.protoContainer, param as EnumEntryProto) as Iterable<*>).toList()
            }
            // Builds a path under the app's internal files directory without creating the file.
            // For the argument "main", the name ends in _profile_main.json.
            10 -> File(
                (self as Context).filesDir,
                String.format("divkit_optimized_viewpool_profile_%s.json", param as String))
            // Calls the wrapped type's computation directly and refines the result, so the
            // computation runs again on every call of this branch.
            11 -> {
                val type = ((param as LazyWrappedType).computation as () -> Any?).invoke() as KotlinTypeMarker
                (self as TypeRefiner).refineType(type)
            }
            // Refines each lazily computed supertype with the given refiner. A null supertype list
            // yields an empty list rather than failing.
            12 -> {
                val supertypes = ((self as NewCapturedTypeConstructor).supertypesLazy as Lazy<*>).value as List<*>?
                (supertypes ?: emptyList<Any?>()).map { (it as UnwrappedType).refine(param as TypeRefiner) }
            }
            // Computes a serializer for the class and wraps it in a cache entry. A result that is
            // not a KSerializer fails the cast.
            13 -> CacheEntry(
                ((self as ClassValueCache).compute as (KClass<*>) -> Any?).invoke(param as KClass<*>) as KSerializer<*>)
            // An overridden descriptor is returned as is. Otherwise a descriptor named by the
            // argument is built with one element per enum value, in the order of values, each
            // added with false as its second argument.
            14 -> {
                val serializer = self as EnumSerializer
                serializer.overriddenDescriptor ?: run {
                    val values = serializer.values
                    val descriptor: EnumEntryTable = EnumDescriptor(param as String, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                    descriptor
                }
            }
            // Maps every JsonNames alternative name to the index of its property, after validating
            // the names. For example, names a and b on element 2 give a->2 and b->2, and a later
            // element also claiming a throws.
            15 -> {
                val map = LinkedHashMap<String, Int>()
                val descriptor = self as SerialDescriptor
                JsonNamesMap.validateNames(descriptor, param as Json)
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null when an element has zero or more than one JsonNames
                    // annotation, so such elements add no names.
                    val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names
                    if (names != null) {
                        for (name in names) {
                            // The check runs before insertion, so a name listed twice on the same
                            // property also throws.
                            if (map.containsKey(name)) {
                                throw SerializationException(
                                    "The suggested name '" + name + "' for property " +
                                        descriptor.getElementName(i) +
                                        " is already one of the names for property " +
                                        descriptor.getElementName(map.getValue(name)) +
                                        " in " + descriptor)
                            }
                            map[name] = i
                        }
                    }
                }
                // An empty result is replaced by emptyMap, so descriptors without alternative
                // names keep no mutable map.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            // Resolves a function reference by name and JVM signature. "<init>" selects
            // constructors and any other name selects functions with that identifier. A candidate
            // is kept only if its mapped signature string equals the stored one.
            16 -> {
                val function = self as FunctionReference
                val container = function.container
                val name = param as String
                val signature = function.signature
                val members: Collection<*> =
                    if (name == "<init>") container.constructorDescriptors().toList()
                    else container.functions(Name.identifier(name))
                val matching = members.filter {
                    SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature
                }
                // Zero matches and several matches both throw. The message lists every candidate
                // rendered one per line, or says no members were found.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = RenderLambdas.render)
                    throw SignatureException(
                        "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " +
                            container + ':' +
                            (if (allMembers.length == 0) " no members found" else "\n" + allMembers),
                        0)
                }
                matching.single() as FunctionDescriptor
            }
            // Maps each type argument to a KTypeProjection. Star projections stay STAR, and the
            // others become a ReflectType whose variance is picked by ordinal: 0 is invariant, 1
            // is IN and 2 is OUT.
            17 -> {
                val reflectType = self as ReflectType
                val typeArguments = reflectType.type.arguments()
                if (typeArguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // This lazy list is created once per call and shared by every per-index
                    // lambda, so all indices read one published value. PUBLICATION mode lets
                    // concurrent initializers race, but only one result is kept.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(reflectType, 0))
                    typeArguments.mapIndexed { i, typeProjection ->
                        if (typeProjection.isStarProjection()) {
                            KTypeProjection.STAR
                        } else {
                            // A null argument attaches no computation to the argument types.
                            // Otherwise each argument type gets a lambda bound to its index i.
                            val argumentType = ReflectType(
                                typeProjection.projectionType(),
                                if ((param as (() -> Any?)?) == null) null
                                else IndexedTypeLambda(reflectType, i, parameterizedTypeArguments))
                            when (typeProjection.projectionKind().ordinal) {
                                0 -> KTypeProjection.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            // Renders @, the class's canonical name, and the map entries joined by ", " inside
            // parentheses, each entry formatted by the entry renderer.
            18 -> buildString {
                append('@')
                append((self as Class<*>).canonicalName)
                (param as Map<*, *>).entries.joinTo(this, ", ", "(", ")", transform = AnnotationLambdas.entryToString)
            }
            // Builds the Cloneable class descriptor inside the declaration computed for the
            // module, with Any's type as its only supertype.
            19 -> {
                val factory = self as CloneableClassFactory
                val module = factory.module
                val containingDeclaration = factory.computeContainingDeclaration.invoke(module) as DeclarationDescriptor
                val supertypes: Collection<*> = listOf(module.builtIns.anyType())
                val storageManager = param as StorageManager
                val classDescriptor = ClassDescriptorImpl(
                    containingDeclaration, CloneableClassFactory.CLONEABLE_NAME, 4, 2, supertypes, storageManager)
                // Initialization follows construction because the scope is built from the
                // descriptor itself. An empty set and null fill the remaining arguments.
                classDescriptor.initialize(CloneableScope(storageManager, classDescriptor), emptySet<Any?>(), null)
                classDescriptor
            }
            // Creates a customizer over the built-ins module, with a settings lambda bound to
            // these same built-ins.
            20 -> {
                val builtIns: BuiltIns = self as JvmBuiltIns
                val builtInsModule = builtIns.builtInsModule()
                JvmBuiltInsCustomizer(builtInsModule, param as StorageManager, BuiltInsSettingsLambda(builtIns, 1))
            }
            // Finds the Cloneable class across the settings module's dependencies, using a
            // not-found factory on the given storage manager, and returns its default type. Both
            // module reads return the settings module.
            21 -> {
                val customizer = self as JvmBuiltInsCustomizer
                val module = customizer.settings().module
                val classId = CloneableClassFactory.CLONEABLE_CLASS_ID
                val settingsModule = customizer.settings().module
                FindClassInModule.findNonGenericClassAcrossDependencies(
                    module, classId, NotFoundClasses(param as StorageManager, settingsModule)).defaultType()
            }
            // Rebuilds a Java class descriptor under a new LazyContext. The context's components
            // are a field-by-field copy of the outer ones, and it keeps the outer type parameter
            // resolver and lazy qualifiers. The argument fills the last constructor parameter.
            22 -> {
                val descriptor = self as LazyJavaClassDescriptor
                val outerContext = descriptor.context
                val components = outerContext.components as ResolverComponents
                // Components are passed positionally in constructor order, so any new
                // ResolverComponents constructor parameter has to be passed here as well.
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.javaPropertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.javaTypeEnhancementState,
                    components.javaModuleResolver)
                val context = LazyContext(
                    copiedComponents,
                    outerContext.typeParameterResolver as TypeParameterResolver,
                    outerContext.typeQualifiersLazy as Lazy<TypeQualifiers?>)
                LazyJavaClassDescriptor(context, descriptor.containingDeclaration, descriptor.jClass, param as ClassDescriptor)
            }
            // Reduces the current state, then commits the version read after reducing. If reduce
            // changed the transaction's current state, its new version is the one committed.
            23 -> {
                val transaction = param as Transaction
                val current = transaction.current
                val result = (self as Reducer).reduce(current)
                transaction.commit(transaction.current.version)
                result
            }
            // Throws once the wrapper is closed. Otherwise it reads the raw_json_data blob at the
            // cursor's current row, decodes it as UTF-8 and parses it, so malformed text makes
            // JSONObject throw.
            24 -> {
                val data = self as RawJsonCursor
                if (data.isClosed) throw IllegalStateException("Data no longer valid!")
                val cursor: Cursor = data.cursor
                val blob = cursor.getBlob((param as RawJsonStore).columnIndex(cursor, "raw_json_data"))
                JSONObject(String(blob, StandardCharsets.UTF_8))
            }
            // The argument is only cast, which checks its type. Without a provider the result is a
            // lone ErrorTransformer. With a provider, the provided transformer sits first in a
            // two-slot array followed by an ErrorTransformer, and both are wrapped in a composite.
            25 -> {
                param as ErrorConfig
                val provider = self as Provider?
                if (provider == null) {
                    ErrorTransformer(15)
                } else {
                    val transformers = arrayOfNulls<Transformer>(2)
                    transformers[0] = provider.get() as Transformer
                    transformers[1] = ErrorTransformer(15)
                    CompositeTransformer(25, transformers)
                }
            }
            // Builds a type alias constructor over the underlying class constructor, reusing that
            // constructor's annotations and kind and the alias's source. The same argument is read
            // both as ClassConstructor and as FunctionDescriptorBase.
            26 -> {
                val aliasConstructor = self as TypeAliasConstructor
                val storageManager = aliasConstructor.storageManager
                val underlyingConstructor = param as ClassConstructor
                val annotations = (underlyingConstructor as AnnotatedElement).annotations
                val underlyingDescriptor = param as FunctionDescriptorBase
                val kind = underlyingDescriptor.kind
                val typeAlias = aliasConstructor.typeAlias
                val source = typeAlias.source()
                val copy: FunctionDescriptorBase = TypeAliasConstructor(
                    storageManager, aliasConstructor.typeAlias, underlyingConstructor, aliasConstructor,
                    annotations, kind, source)
                // The result is null when the alias has no class descriptor. Otherwise the
                // substitutor comes from the expanded type and rewrites the dispatch and context
                // receivers in terms of that expansion.
                val substitutor =
                    if (typeAlias.classDescriptor() == null) null else TypeSubstitutor.create(typeAlias.expandedType())
                if (substitutor != null) {
                    val substitutedDispatchReceiver = underlyingDescriptor.dispatchReceiverParameter?.substitute(substitutor)
                    val substitutedContextReceivers =
                        underlyingDescriptor.contextReceiverParameters().map { it.substitute(substitutor) }
                    // Type parameters come from the alias, and value parameters and the return
                    // type come from the alias constructor. A null returnType makes !! throw.
                    copy.initialize(
                        null,
                        substitutedDispatchReceiver,
                        substitutedContextReceivers,
                        typeAlias.declaredTypeParameters(),
                        aliasConstructor.valueParameters(),
                        aliasConstructor.returnType!!,
                        1,
                        typeAlias.visibility)
                    copy
                } else {
                    null
                }
            }
            else -> {
                // Any other case id scans from the shared position, skipping non-token items, and
                // returns the token's value, or null past the end. The IntRef stays on the found
                // token, so calling again without advancing returns the same value. For example,
                // items [x, T1] scanned from 0 stop at 1 and yield T1's value.
                val position = self as Ref.IntRef
                val tokens = param as TokenList
                // Advance to the next token entry, skipping other items.
                while (position.element < tokens.items().size && tokens.items()[position.element] !is Token) {
                    position.element++
                }
                (tokens.items().getOrNull(position.element) as? Token)?.value
            }
        }
    }
}

/*
 * Packs many unrelated one-argument callbacks into one Lambda class. The integer kind picks a
 * branch in invoke, and target holds the object that branch acts on, cast to the type that branch
 * expects. The secondary constructors fix kind or pass it through, so a callback's behavior is
 * settled when it is built and invoke only receives the changing argument. Branches cover view
 * updates (clipping, orientation, text, focus, bitmaps), future completion, class deserialization,
 * Java member filtering, type refinement and erasure, and serial descriptor text. A target or
 * argument of the wrong type for its kind fails with ClassCastException at the cast.
 */
@file:OptIn(InternalSerializationApi::class)

package div.view

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.media3.session.legacy.InAppMessagingLogging
import androidx.room.OpenHelperCallback
import androidx.work.JobListenableFuture

import attributes.ErasureAttributes
import attributes.ErasureContext

import com.adcolony.sdk.ReviewDialogState

import contexts.ContextUtils
import deserialization.DeserializationComponents
import deserialized.DeserializedClassDescriptor
import deserialized.DeserializedMemberScope
import deserializer.ClassDeserializer
import deserializer.ClassKey
import descriptors.Annotated
import descriptors.ClassDescriptor
import descriptors.PackageFragments
import descriptors.SourceElement
import descriptors.TypeParameterDescriptor
import erasure.ErasureTypeResolver
import erasure.VersionRequirements
import expressions.VariableDependencyTracker
import focus.FocusUtils
import fragment.DeserializedPackageFragment
import com.google.common.util.concurrent.ListenableFuture
import handles.Disposable
import image.ImageDrawable

import java.lang.reflect.Method
import java.util.concurrent.CancellationException

import javadescriptor.ClassMemberIndex
import javadescriptor.LazyJavaClassDescriptor
import javadescriptor.LazyJavaClassMemberScope
import javadescriptor.LazyJavaTypeParameterDescriptor
import javamodel.JavaAnnotation
import javamodel.JavaClass
import javamodel.JavaClassifierType
import javamodel.JavaMethod
import javamodel.JavaTypeParameter

import kotlin.jvm.internal.Lambda

import lazyjava.JavaResolverComponents
import lazyjava.LazyJavaAnnotations
import mapping.JavaAnnotationMapper
import metadata.TypeTable
import model.ImageScale
import model.Orientation
import naming.FqName
import observers.ObserverIterator
import observers.ObserverList
import picture.ScalableImageView
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import projection.Projections
import provider.PackageFragmentProvider
import refinement.ClassResolver
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialdesc.SerialDescriptorImpl
import text.EllipsizingTextView
import text.TextWidget
import typeparams.TypeParameterUtils
import types.AbstractTypeConstructor
import types.ClassIdentifier
import types.ErasureKey
import types.IntersectionTypeConstructor
import types.KotlinType
import types.MapSubstitution
import types.SimpleType
import types.Supertypes
import types.TypeUtils
import utils.DescriptorUtils
import variables.Variable
import widget.BlockingTouchInterceptor
import widget.ClippableView
import widget.GridContainerView
import widget.InputView
import widget.InterceptingView
import widget.LinearContainerView
import widget.PathHolderView
import widget.WrapContainerView

/**
 * kind and target never change after construction. Extending Lambda with arity 1 and implementing
 * the function type lets the same object go wherever a one-argument Kotlin function is expected.
 */
class DispatchLambda private constructor(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Always builds kind 2, the clipping branch, with the view as target; binder is not stored.
     */
    constructor(binder: ViewBinder, view: ViewGroup) : this(2, view)
    /**
     * The text widget becomes target and kind is passed through unchanged, so the caller decides
     * which branch it drives; binder is not stored.
     */
    constructor(textView: TextWidget, binder: ViewBinder, kind: Int) : this(kind, textView)
    /**
     * General form: any target with any kind, argument order swapped relative to the primary
     * constructor.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)
    /**
     * Always kind 23 with the descriptor as target; context, type and attributes are not kept.
     */
    constructor(descriptor: ClassDescriptor, context: ErasureContext, type: SimpleType, attributes: ErasureAttributes) : this(23, descriptor)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Returns true for any view that is not a PathHolderView. A PathHolderView returns
                // false and, when its path is non-null, is stored in the target map under that
                // path, so a later view with the same path replaces an earlier one.
                val view = p as View
                if (view !is PathHolderView) {
                    true
                } else {
                    view.path?.let { path ->
                        (target as LinkedHashMap<Any?, Any?>)[path] = view
                    }
                    false
                }
            }
            1 -> {
                val bitmap = p as Bitmap
                (target as ImageDrawable).let {
                    it.bitmap = bitmap
                    // The cached image and bitmapChanged are reset before invalidateSelf, so the
                    // redraw it requests sees the new bitmap state rather than the old cache.
                    it.cachedImage = null
                    it.bitmapChanged = true
                    it.invalidateSelf()
                }
                Unit
            }
            2 -> {
                // Turning clipping off also stops the direct parent from clipping its children;
                // turning clipping back on leaves the parent as it is.
                val needClipping = p as Boolean
                val viewGroup = target as ViewGroup
                (viewGroup as ClippableView).needClipping = needClipping
                val parent = viewGroup.parent
                if (!needClipping && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }
                Unit
            }
            3 -> {
                val orientation = p as Orientation
                // HORIZONTAL maps to 0 and every other orientation to 1, so any Orientation value
                // other than HORIZONTAL is treated as vertical.
                val value = when (orientation) {
                    Orientation.HORIZONTAL -> 0
                    else -> 1
                }
                (target as LinearContainerView).orientation = value
                Unit
            }
            4 -> {
                val orientation = p as Orientation
                // Same mapping as kind 3, applied to the wrap direction instead of the
                // orientation.
                val value = when (orientation) {
                    Orientation.HORIZONTAL -> 0
                    else -> 1
                }
                (target as WrapContainerView).wrapDirection = value
                Unit
            }
            5 -> {
                val value = (p as Number).toLong()
                // Shifting right by 31 leaves 0 or -1 exactly when the long fits in an Int. For
                // example, 3,000,000,000 shr 31 is 1, so the column count becomes Int.MAX_VALUE;
                // -3,000,000,000 shr 31 is -2, giving Int.MIN_VALUE; 12 shr 31 is 0, so 12 is
                // kept.
                val high = value shr 31
                // Clamp the value to the Int range
                val columnCount = if (high != 0L && high != -1L) {
                    if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    value.toInt()
                }
                (target as GridContainerView).columnCount = columnCount
                Unit
            }
            6 -> {
                val isEnabled = p as Boolean
                val inputView = target as InputView
                // Focus is cleared before the view is disabled, and only when a focused view is
                // being disabled; enabling never touches focus.
                if (!isEnabled && inputView.isFocused) {
                    FocusUtils.clearFocus(inputView)
                }
                inputView.enabled = isEnabled
                Unit
            }
            7 -> {
                val ellipsis = p as CharSequence
                (target as EllipsizingTextView).ellipsis = ellipsis
                Unit
            }
            8 -> {
                val text = p as CharSequence
                (target as TextView).setText(text, TextView.BufferType.NORMAL)
                Unit
            }
            9 -> {
                val scale = p as ImageScale
                (target as ScalableImageView).scale = scale
                Unit
            }
            10 -> {
                val throwable = p as Throwable?
                val worker = target as JobListenableFuture
                // A null throwable requires worker.b to be done already and throws
                // IllegalArgumentException otherwise. A CancellationException cancels it with
                // interruption. Any other failure is stored as its cause when the cause is
                // non-null, else as itself.
                if (throwable == null) {
                    require(worker.b.isDone)
                } else if (throwable is CancellationException) {
                    worker.b.cancel(true)
                } else {
                    worker.b.setException(throwable.cause ?: throwable)
                }
                Unit
            }
            11 -> {
                (target as ListenableFuture<*>).cancel(false)
                Unit
            }
            12 -> {
                (p as MutableList<Any?>).add(target)
                Unit
            }
            13 -> {
                val fqName = p as FqName
                val packageFragmentProvider = target as PackageFragmentProvider
                // The found fragment is initialized with the provider's components before it is
                // returned; an unknown package returns null without any initialization.
                packageFragmentProvider.findPackage(fqName)?.also {
                    it.initialize(packageFragmentProvider.components)
                }
            }
            14 -> {
                val key = p as ClassKey
                val deserializer = target as ClassDeserializer
                val components = deserializer.components
                val classId = key.classId
                // Resolution runs in a fixed order: the first factory that returns a class wins,
                // then blocked ids yield null, then class data is used, and missing data yields
                // null.
                for (factory in components.classDescriptorFactories) {
                    factory.createClass(classId)?.let { return it }
                }
                // The block list is checked only after the factories, so a factory can still
                // supply a blocked class.
                if (ClassDeserializer.blockedClassIds.contains(classId)) {
                    return null
                }
                // Data carried by the key is preferred over a lookup through the finder.
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                val outerClassId = classId.outerClassId()
                val metadataVersion = classData.metadataVersion
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val outerContext: DeserializationComponents
                // A top-level class takes its context from a package fragment; a nested class
                // takes it from its outer class.
                if (outerClassId == null) {
                    val shortClassName = classId.shortClassName()
                    // Fragments that are not DeserializedPackageFragment are accepted without a
                    // check. Deserialized ones must list the short name among their class names,
                    // so a class with data that no fragment declares yields null.
                    val fragment = PackageFragments.find(components.packageFragments, classId.packageFqName()).firstOrNull {
                        it !is DeserializedPackageFragment ||
                            (it.memberScope() as DeserializedMemberScope).classNames().contains(shortClassName)
                    } ?: return null
                    // The new context gets a type table and version requirements built from this
                    // class's own proto, and null as its last argument.
                    outerContext = components.createContext(
                        fragment,
                        nameResolver,
                        TypeTable(classProto.typeTable),
                        VersionRequirements.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // The outer class is deserialized first through the same deserializer, so
                    // nesting is resolved level by level outward. An outer class that does not
                    // come back as a DeserializedClassDescriptor, or does not list this class's
                    // short name, yields null.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor ?: return null
                    if (!outerClass.memberScope().classNames().contains(classId.shortClassName())) {
                        return null
                    }
                    // The nested class reuses the outer class's context rather than building a new
                    // one.
                    outerContext = outerClass.context
                }
                DeserializedClassDescriptor(outerContext, classProto, nameResolver, metadataVersion, classData.sourceElement)
            }
            // Ignores both p and target and always returns SourceElement.NONE.
            15 -> SourceElement.NONE
            16 -> {
                (target as Disposable).dispose()
                Unit
            }
            17 -> {
                // true installs the shared BlockingTouchInterceptor; false removes any listener by
                // setting null.
                val listener = if (p as Boolean) BlockingTouchInterceptor else null
                (target as InterceptingView).onInterceptTouchEventListener = listener
                Unit
            }
            18 -> {
                val annotation = p as JavaAnnotation
                val annotations = target as LazyJavaAnnotations
                // The context and options come from the annotations object held as target.
                JavaAnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.options)
            }
            19 -> {
                val typeParameter = p as JavaTypeParameter
                val resolver = target as OpenHelperCallback
                // A type parameter absent from the resolver's map yields null. A found one gets
                // the descriptor index resolver.b plus its position from the map.
                val index = (resolver.f as LinkedHashMap<Any?, Any?>)[typeParameter] as Int?
                if (index != null) {
                    val lazyContext = resolver.c as ReviewDialogState
                    // A fresh ReviewDialogState is built from the same components and lazy value
                    // with resolver as its second argument, and is then given the container's
                    // annotations.
                    val childContext = ReviewDialogState(lazyContext.b as JavaResolverComponents, resolver, lazyContext.d as Lazy<*>)
                    val container = resolver.d as Annotated
                    LazyJavaTypeParameterDescriptor(
                        ContextUtils.withAnnotations(childContext, container.annotations),
                        typeParameter,
                        resolver.b + index,
                        container
                    )
                } else {
                    null
                }
            }
            20 -> {
                val method = p as JavaMethod
                // The member filter runs first, and only methods it accepts go on to the
                // Object-method check.
                val memberFilter = (target as ClassMemberIndex).memberFilter as (Any?) -> Any?
                if (memberFilter.invoke(method) as Boolean) {
                    val declaringClass = (method.member() as Method).declaringClass
                    // Methods of Object re-declared in an interface are filtered out
                    val isObjectMethod = if (declaringClass.isInterface) {
                        // For example, in an interface, toString() and hashCode() with no
                        // parameters are dropped, toString(int) is kept, and equals taking some
                        // other class is kept.
                        when (method.name().asString()) {
                            "toString" -> method.valueParameters().isEmpty()
                            "hashCode" -> method.valueParameters().isEmpty()
                            "equals" -> {
                                // equals counts as an Object method only when its single
                                // parameter's type resolves to java.lang.Object; other overloads
                                // are kept.
                                val classifierType = method.valueParameters().singleOrNull()?.type as? JavaClassifierType
                                val classifier = classifierType?.classifier
                                classifier is JavaClass && classifier.fqName().asString() == "java.lang.Object"
                            }
                            else -> false
                        }
                    } else {
                        // Methods declared by a class rather than an interface are never treated
                        // as Object methods here.
                        false
                    }
                    // true means the method is kept.
                    !isObjectMethod
                } else {
                    false
                }
            }
            21 -> {
                val classDescriptor = target as LazyJavaClassDescriptor
                // The fourth argument is true exactly when the descriptor has an originalClass.
                LazyJavaClassMemberScope(
                    classDescriptor.context,
                    classDescriptor,
                    classDescriptor.jClass,
                    classDescriptor.originalClass != null,
                    classDescriptor.memberScope
                )
            }
            22 -> {
                val builder = p as ClassSerialDescriptorBuilder
                // Describes a two-element class: a string element named type and an element named
                // value whose descriptor is open polymorphic and has no elements.
                builder.element("type", String.serializer().descriptor)
                // For a base class Shape, the value descriptor's serial name is
                // kotlinx.serialization.Polymorphic<Shape>; a null simpleName puts the text null
                // into that name.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        PolymorphicKind.OPEN,
                        *arrayOf<SerialDescriptor>()
                    )
                )
                Unit
            }
            23 -> {
                val descriptor = target as ClassDescriptor?
                if (descriptor != null) {
                    // resolveModule is called only for a non-null descriptor. Its result is
                    // discarded, and this branch always returns null.
                    DescriptorUtils.resolveModule(descriptor)
                }
                null
            }
            24 -> {
                val variable = p as Variable
                val tracker = target as VariableDependencyTracker
                // Dependents are copied to a list first, so observers invoked below can change the
                // tracker's sets without affecting this loop.
                val dependents = (tracker.dependentsByVariable[variable.name()] as Set<String>?)?.toList()
                // A variable with no recorded dependents does nothing.
                if (dependents != null) {
                    for (expression in dependents) {
                        // Each dependent expression's cached value is removed before its observers
                        // run, so the cache no longer holds the old value when they are called.
                        tracker.cachedValues.remove(expression)
                        val observers = tracker.observersByExpression[expression] as ObserverList?
                        if (observers != null) {
                            val iterator = ObserverIterator(observers)
                            while (iterator.hasNext()) {
                                (iterator.next() as () -> Any?).invoke()
                            }
                        }
                    }
                }
                Unit
            }
            25 -> {
                val supertypes = p as Supertypes
                val typeConstructor = target as AbstractTypeConstructor
                // loopChecker runs before the supertypes are read.
                typeConstructor.loopChecker()
                var allSupertypes: Collection<KotlinType> = supertypes.allSupertypes
                // With no supertypes, the default supertype is used, or an empty list when that is
                // null as well.
                if (allSupertypes.isEmpty()) {
                    val defaultSupertype = typeConstructor.defaultSupertypeIfEmpty()
                    val defaultList = if (defaultSupertype != null) listOf(defaultSupertype) else null
                    allSupertypes = defaultList ?: emptyList()
                }
                // A collection that is already a List is passed as it is; any other collection is
                // copied.
                val list = allSupertypes as? List<KotlinType> ?: allSupertypes.toList()
                // The processed list is stored on the Supertypes object rather than returned; the
                // branch returns Unit.
                supertypes.supertypesWithoutCycles = typeConstructor.processSupertypes(list)
                Unit
            }
            26 -> {
                val refiner = p as ClassResolver
                val intersection = target as IntersectionTypeConstructor
                // changed is set once for every element, so it ends true whenever intersectedTypes
                // is non-empty. Only an empty intersection keeps the original constructor.
                var changed = false
                val refinedTypes = intersection.intersectedTypes.map { type ->
                    changed = true
                    type.refine(refiner)
                }
                val refined = if (changed) {
                    val alternative = intersection.alternative?.refine(refiner)
                    // The refined types pass through one constructor whose intersectedTypes feed
                    // the final one, and the refined alternative, possibly null, is copied onto
                    // the result.
                    IntersectionTypeConstructor(IntersectionTypeConstructor(refinedTypes).intersectedTypes).also {
                        it.alternative = alternative
                    }
                } else {
                    null
                }
                (refined ?: intersection).createType()
            }
            // Applies the target function to the KotlinType and returns its string form; a null
            // result gives the text null.
            27 -> (target as (Any?) -> Any?).invoke(p as KotlinType).toString()
            28 -> {
                val erasureKey = p as ErasureKey
                val typeParameter = erasureKey.typeParameter
                val erasure = target as ErasureTypeResolver
                val attributes = erasureKey.attributes
                val visited = attributes.visitedTypeParameters
                // A type parameter whose original is already on the visited set is not expanded
                // again; returning its fallback type stops the recursion.
                if (visited != null && visited.contains(typeParameter.original())) {
                    erasure.fallbackType(attributes)
                } else {
                    val defaultType = typeParameter.defaultType()
                    val typeParameters = LinkedHashSet<TypeParameterDescriptor>()
                    // Collects the type parameters reachable from the parameter's default type
                    // into an insertion-ordered set, passing the visited set along.
                    TypeParameterUtils.collectTypeParameters(defaultType, defaultType, typeParameters, visited)
                    // Parameters already visited become star projections. Others are projected
                    // onto their erased upper bound, computed with the current type parameter
                    // added to the visited set.
                    val substitutionMap = typeParameters.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            TypeUtils.makeStarProjection(parameter, attributes)
                        } else {
                            val currentVisited = attributes.visitedTypeParameters
                            Projections.computeProjection(
                                parameter,
                                attributes,
                                erasure,
                                erasure.erasedUpperBound(
                                    parameter,
                                    ErasureAttributes.copy(
                                        attributes,
                                        0,
                                        false,
                                        if (currentVisited != null) currentVisited + typeParameter else InAppMessagingLogging.O(typeParameter),
                                        null,
                                        47
                                    )
                                )
                            )
                        }
                        parameter.typeConstructor() to projection
                    }
                    // The map sends each collected type constructor to its projection, and the
                    // substitutor built from it is applied to the original upper bounds.
                    val substitutor = ClassIdentifier(MapSubstitution(substitutionMap, false))
                    val upperBounds = typeParameter.upperBounds
                    val erasedBounds = erasure.substituteUpperBounds(substitutor, upperBounds, attributes)
                    if (erasedBounds.isNotEmpty()) {
                        // More than one erased bound throws IllegalArgumentException; an empty
                        // result falls back to the fallback type.
                        require(erasedBounds.size == 1) { "Should only be one computed upper bound if no need to intersect all bounds" }
                        erasedBounds.first()
                    } else {
                        erasure.fallbackType(attributes)
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 28 lands here. p is an element index, and the result
                // reads name, colon, serial name: index 0 with element id whose descriptor has
                // serial name kotlin.Int gives id: kotlin.Int. An index out of range throws.
                val index = (p as Number).toInt()
                val descriptor = target as SerialDescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
        }
    }
}

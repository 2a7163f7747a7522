// Stand-in for a renamed library internal (kotlin-reflect JavaResolverComponents, its class finder and qualifier resolver), members that app/dispatch/DispatchTask.kt calls.
package resolve

import builtins.ModuleDescriptor
import naming.FqName
import qualifiers.TypeQualifiers

class ResolverComponents(
    val storageManager: Any?,
    val finder: Finder,
    val kotlinClassFinder: Any?,
    val deserializedDescriptorResolver: Any?,
    val signaturePropagator: Any?,
    val errorReporter: Any?,
    val javaPropertyInitializerEvaluator: Any?,
    val samConversionResolver: Any?,
    val sourceElementFactory: Any?,
    val moduleClassResolver: Any?,
    val packagePartProvider: Any?,
    val supertypeLoopChecker: Any?,
    val lookupTracker: Any?,
    val module: ModuleDescriptor,
    val reflectionTypes: Any?,
    val annotationTypeQualifierResolver: QualifierResolver,
    val signatureEnhancement: Any?,
    val javaClassesTracker: Any?,
    val settings: Any?,
    val kotlinTypeChecker: Any?,
    val javaTypeEnhancementState: Any?,
    val javaModuleResolver: Any?
) {
    class Finder {
        fun knownClassNamesInPackage(packageFqName: FqName): Set<String>? = null
    }

    class QualifierResolver {
        /**
         * Ignores the annotations and returns the given defaults, unlike kotlin-reflect, which
         * merges in default qualifiers that the annotations declare.
         */
        fun extractAndMergeDefaultQualifiers(defaultQualifiers: TypeQualifiers, annotations: Any?): Any? = defaultQualifiers
    }
}

class ResolverHolder(val context: Any?)

interface TypeParameterResolver

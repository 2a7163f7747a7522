// Stand-in for a renamed library internal (kotlin-reflect KTypeImpl, KFunctionImpl, RuntimeTypeMapper and their lambdas), members that app/dispatch/DispatchTask.kt calls.
package reflection

import descriptors.FunctionDescriptor
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import names.Name

class ReflectType(val type: TypeInfo, val computeJavaType: Any?) : KType {
    override val classifier: KClassifier? = null
    override val arguments: List<KTypeProjection> = emptyList()
    override val isMarkedNullable = false
    override val annotations: List<Annotation> = emptyList()

    class TypeInfo {
        // Gives no arguments in this stub, unlike kotlin-reflect, whose type lists one projection
        // per type argument.
        fun arguments(): List<Projection> = emptyList()
    }

    class Projection(private val type: TypeInfo, private val kind: KVariance?) {
        fun isStarProjection(): Boolean = kind == null
        fun projectionType(): TypeInfo = type
        fun projectionKind(): KVariance = kind ?: KVariance.INVARIANT
    }
}

class TypeLambda(val type: ReflectType, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

class FunctionReference(val container: Container, val signature: String) {
    class Container {
        /**
         * Empty here, unlike kotlin-reflect's container, which returns the class's constructors.
         */
        fun constructorDescriptors(): Collection<Any?> = emptyList()
        fun functions(name: Name): Collection<Any?> = emptyList()
    }
}

object SignatureMapper {
    @JvmStatic fun mapSignature(function: FunctionDescriptor): Name = Name.identifier(function.toString())
}

object RenderLambdas {
    val render: (Any?) -> CharSequence = { it.toString() }
}

class SignatureException(message: String, kind: Int) : Error(message)

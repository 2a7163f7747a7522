// Stand-in for a renamed library internal (kotlin-reflect lazy Java descriptors), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package javadescriptor

import descriptors.Annotated
import javamodel.JavaClass
import javamodel.JavaTypeParameter

class ClassMemberIndex(val memberFilter: Any?)

class LazyJavaClassDescriptor(
    val context: com.adcolony.sdk.LazyContext,
    val containingDeclaration: descriptors.DeclarationDescriptor,
    val jClass: JavaClass?,
    additionalSupertypeClassDescriptor: descriptors.ClassDescriptor?
) {
    val originalClass: Any? = null
    /**
     * Always null here, while kotlin-reflect builds this member scope from the Java class.
     */
    val memberScope: Any? = null
}

class LazyJavaClassMemberScope(context: Any?, descriptor: LazyJavaClassDescriptor, jClass: JavaClass?, skipRefinement: Boolean, mainScope: Any?)

class LazyJavaTypeParameterDescriptor(context: Any?, typeParameter: JavaTypeParameter, index: Int, container: Annotated)

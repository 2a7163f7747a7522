// Stand-in for a renamed library internal (kotlin-reflect lazy Java descriptors), members that div/view/DispatchLambda.kt calls.
package javadescriptor

import descriptors.Annotated
import javamodel.JavaClass
import javamodel.JavaTypeParameter

class ClassMemberIndex(val memberFilter: Any?)

class LazyJavaClassDescriptor(val context: Any?, val jClass: JavaClass?, val originalClass: Any?, val memberScope: Any?)

class LazyJavaClassMemberScope(context: Any?, descriptor: LazyJavaClassDescriptor, jClass: JavaClass?, skipRefinement: Boolean, mainScope: Any?)

class LazyJavaTypeParameterDescriptor(context: Any?, typeParameter: JavaTypeParameter, index: Int, container: Annotated)

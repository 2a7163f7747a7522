// Stand-in for a renamed library internal (kotlin-reflect Java model), members that div/view/DispatchLambda.kt calls.
package javamodel

import naming.FqName

interface JavaAnnotation

interface JavaTypeParameter

interface JavaClass {
    fun fqName(): FqName
}

interface JavaClassifierType {
    val classifier: Any?
}

interface JavaValueParameter {
    val type: Any?
}

interface JavaMethod {
    fun member(): Any?
    fun name(): FqName
    fun valueParameters(): List<JavaValueParameter>
}

interface JavaPackage

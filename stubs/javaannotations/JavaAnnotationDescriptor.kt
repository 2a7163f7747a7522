// Stand-in for a renamed library internal (kotlin-reflect LazyJavaAnnotationDescriptor), members that app/dispatch/DispatchTask.kt calls.
package javaannotations

import naming.FqName

class JavaAnnotationDescriptor(val fqName: FqName)

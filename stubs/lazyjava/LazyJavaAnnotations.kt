// Stand-in for a renamed library internal (kotlin-reflect lazy Java resolver parts), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package lazyjava

class JavaResolverComponents

class LazyJavaAnnotations(val context: Any?, val options: Any?)

// Lazy Java package fragment and scope; the lazy Java class descriptor is javadescriptor's, for app/dispatch/DispatchTask.kt.
class JavaPackageFragment(val context: Any?, val javaPackage: javamodel.JavaPackage) {
    /**
     * Always the root package in this stub, whatever javaPackage holds; kotlin-reflect takes the
     * package's own name.
     */
    val fqName = naming.FqName("")
}

class JavaPackageScope(val packageFragment: JavaPackageFragment)

// Stand-in for a renamed library internal (kotlin-reflect FqName, the naming.FqName stand-in under this name), for div/view/DispatchLambda.kt.
package name

typealias FqName = naming.FqName

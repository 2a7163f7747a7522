// Stand-in for a renamed library internal (kotlin-reflect DeclarationDescriptor and SimpleFunctionDescriptor), members that androidx/lifecycle/LazyInitializer.kt calls.
package declarations

interface Declaration {
    val name: Any?
}

interface FunctionDeclaration : Declaration

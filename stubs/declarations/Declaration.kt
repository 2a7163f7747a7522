// Stand-in for a renamed library internal (kotlin-reflect DeclarationDescriptor and SimpleFunctionDescriptor), members that androidx/lifecycle/v0_2.kt calls.
package declarations

interface Declaration {
    val name: Any?
}

interface FunctionDeclaration : Declaration

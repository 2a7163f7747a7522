// Stand-in for a renamed library internal (kotlin-reflect PropertyDescriptor), type only, for androidx/lifecycle/LazyInitializer.kt.
package propertydescriptors

import declarations.Declaration

interface PropertyDeclaration : Declaration

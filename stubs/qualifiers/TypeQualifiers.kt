// Stand-in for a renamed library internal (kotlin-reflect JavaTypeQualifiersByElementType), type only, for app/dispatch/DispatchTask.kt.
package qualifiers

class TypeQualifiers

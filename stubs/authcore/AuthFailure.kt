// Stand-in for a renamed library internal (Firebase Auth exception; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package authcore

class AuthFailure(message: String) : Exception(message)

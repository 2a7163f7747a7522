// Stand-in for a renamed library internal (firebase-encoders EncodingException), members that app/callbacks/SwitchingCallback.kt calls.
package rb

open class EncodingException(message: String? = null) : Exception(message)

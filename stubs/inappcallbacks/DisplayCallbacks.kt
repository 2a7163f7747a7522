// Stand-in for a renamed library internal (Firebase In-App Messaging display callbacks; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package inappcallbacks

interface DisplayCallbacks {
    fun impressionDetected()
}

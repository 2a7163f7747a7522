// Stand-in for a renamed library internal (firebase-components ComponentFactory), members that app/callbacks/SwitchingCallback.kt calls.
package nb

interface ComponentFactory {
    fun create(container: com.adcolony.sdk.ReviewDialogState): Any?
}

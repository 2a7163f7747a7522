// Stand-in for Firebase In-App Messaging Display (not served here): the registrar's factory lambda that app/callbacks/SwitchingCallback.kt calls.
package com.google.firebase.inappmessaging.display

class FirebaseInAppMessagingDisplayRegistrar {
    companion object {
        @JvmStatic fun a(registrar: FirebaseInAppMessagingDisplayRegistrar, container: com.adcolony.sdk.ReviewDialogState): Any? = null
    }
}

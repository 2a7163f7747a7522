// Stand-in for the OneSignal SDK (not served here): a permission request answers "not granted".
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public class INotificationsManager {
    public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
        // Always answers false without prompting, unlike OneSignal, which asks the user.
        continuation.resumeWith(false);
        return false;
    }
}

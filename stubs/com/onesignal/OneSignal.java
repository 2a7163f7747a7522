// Stand-in for the OneSignal SDK (not served here): its notifications manager.
package com.onesignal;

import com.onesignal.notifications.INotificationsManager;

public class OneSignal {
    public static INotificationsManager getNotifications() {
        return new INotificationsManager();
    }
}

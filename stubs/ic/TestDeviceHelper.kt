// Stand-in for a renamed library internal (Firebase In-App Messaging test-device helper), members that app/callbacks/SwitchingCallback.kt calls.
package ic

class TestDeviceHelper {
    @JvmField var sharedPreferencesUtils = SharedPreferencesUtils()
    @JvmField var isTestDevice: Boolean = false
    @JvmField var isFreshInstall: Boolean = false
    @JvmField var fetchCount: Int = 0

    class SharedPreferencesUtils {
        fun setBooleanPreference(key: String, value: Boolean) {}
    }
}

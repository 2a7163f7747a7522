// Stand-in for a renamed library internal (Firebase In-App Messaging test-device helper), members that app/callbacks/SwitchingCallback.kt calls.
package ic

class TestDeviceHelper {
    @JvmField var a = Settings()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = 0

    class Settings {
        fun a(key: String, value: Boolean) {}
    }
}

// Stand-in for play-services-appset (not served here): AppSetIdInfo, type only, for app/callbacks/SwitchingCallback.kt calls.
package com.google.android.gms.appset

class AppSetIdInfo

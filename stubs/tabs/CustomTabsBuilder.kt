// Stand-in for a renamed library internal (androidx.browser CustomTabsIntent.Builder; not served: the page opens in a plain view intent), members that app/core/Dispatcher.kt calls.
package tabs

import android.app.Activity
import android.content.Intent
import android.net.Uri

class CustomTabsBuilder {
    fun build(): CustomTabs = CustomTabs()

    class CustomTabs {
        fun launchUrl(activity: Activity, url: Uri) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    }
}

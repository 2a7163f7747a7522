/*
 * Handles clicks on the settings rows, one instance per row. The kind fixed at construction picks
 * the action in a switch: closing the screen, opening another screen, opening a web page through
 * openWeb, or applying a theme. Any kind above 8 falls to the default dark theme.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.AboutUsActivity;
import com.altavel.www.activity.NotificationActivity;
import com.altavel.www.activity.SettingActivity;
import com.altavel.www.activity.WebActivity;

/**
 * Settings screen rows: 0 back, 1 notifications, 2 about, 3 privacy policy, 4 terms, 5 data
 * privacy, 6-9 themes (classic, dark grey, dark blue, dark; pages 0, 2, 3, 1).
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SettingActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case 3:
                // The three web rows share openWeb and differ only in address and title.
                openWeb("https://app.example/privacy_policy.php", R.string.privacy_policy);
                break;
            case 4:
                openWeb("https://app.example/terms.php", R.string.terms_and_conditions);
                break;
            case 5:
                openWeb("https://app.example/data_privacy.php", R.string.privacy_data);
                break;
            case 6:
                // The classic theme is the only one called with false.
                activity.applyTheme(false, 0);
                break;
            case 7:
                activity.applyTheme(true, 2);
                break;
            case 8:
                activity.applyTheme(true, 3);
                break;
            // Kind 9 and any kind not listed above end up here.
            default:
                activity.applyTheme(true, 1);
                break;
        }
    }

    private void openWeb(String url, int title) {
        // WebActivity receives the address and the title already resolved to text, not as a
        // resource id.
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("web_url", url).putExtra("page_title", activity.getString(title)));
    }
}

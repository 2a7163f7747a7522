/*
 * Routes a tap on one of the about screen's entries to ApiClient.handleClick, using the action
 * code fixed at construction to pick which string resource is passed. Every branch passes 0 as the
 * first argument, so the resolved text is the only thing that differs between entries. The
 * activity is used only to reach its resources.
 */
package app.callbacks2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altavel.www.R;
import com.altavel.www.activity.AboutUsActivity;

import api.ApiClient;
public final class AboutUsClickListener implements View.OnClickListener {

    public final int action;
    public final AboutUsActivity activity;
    public final ApiClient apiClient;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, ApiClient apiClient, int action) {
        this.action = action;
        this.activity = aboutUsActivity;
        this.apiClient = apiClient;
    }

    @Override
    public final void onClick(View view) {
        ApiClient apiClient = this.apiClient;
        AppCompatActivity appCompatActivity = this.activity;
        // Codes 0 to 4 map to share, rate_the_app, website, contact and email. Any other value,
        // negative ones included, falls to more_apps. For example, action 2 calls handleClick(0,
        // the text of R.string.website).
        switch (this.action) {
            case 0: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.share));
                return;
            }
            case 1: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.rate_the_app));
                return;
            }
            case 2: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.website));
                return;
            }
            case 3: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.contact));
                return;
            }
            case 4: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.email));
                return;
            }
            default: {
                apiClient.handleClick(0, appCompatActivity.getResources().getString(R.string.more_apps));
                return;
            }
        }
    }
}

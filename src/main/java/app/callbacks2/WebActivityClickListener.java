/*
 * Forwards a click to WebActivity by an action code fixed at construction: 0 calls
 * onPrimaryAction, and every other value, negatives included, calls onSecondaryAction, so one
 * class can back two different views.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.activity.WebActivity;

public final class WebActivityClickListener implements View.OnClickListener {

    public final int action;
    public final WebActivity activity;

    public WebActivityClickListener(WebActivity webActivity, int action) {
        this.action = action;
        this.activity = webActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        switch (this.action) {
            case 0: {
                webActivity.onPrimaryAction();
                return;
            }
            default: {
                webActivity.onSecondaryAction();
                return;
            }
        }
    }
}

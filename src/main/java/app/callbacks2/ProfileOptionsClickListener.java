/*
 * Handles the profile screen's option buttons, each instance bound to one optionId: 0 closes the
 * screen, 1 and 2 open the edit and notification screens, 3 and 4 open WebActivity with a fixed
 * page address and a localized title, 5 shows a delete confirmation dialog, and any other value
 * logs out through the activity's API helper. The dialog is kept in the static UiUtils.dialog
 * field, so each option-5 tap replaces whatever dialog that field held.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.altavel.www.R;
import com.altavel.www.activity.NotificationActivity;
import com.altavel.www.activity.ProfileActivity;
import com.altavel.www.activity.ProfileEditActivity;
import com.altavel.www.activity.WebActivity;

import actions.ActionHandler;
import app.ui.DialogClickListener;
import app.ui.UiUtils;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class ProfileOptionsClickListener implements View.OnClickListener {

    public final int optionId;
    public final ProfileActivity activity;

    public ProfileOptionsClickListener(
            ProfileActivity activity,
            int optionId
    ) {
        this.optionId = optionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (optionId) {

            case 0: {
                activity.finish();
                break;
            }

            case 1: {
                activity.startActivity(
                        new Intent(activity, ProfileEditActivity.class)
                );
                break;
            }

            case 2: {
                activity.startActivity(
                        new Intent(activity, NotificationActivity.class)
                );
                break;
            }

            case 3: {

                Intent privacyIntent = new Intent(
                        activity,
                        WebActivity.class
                );
                // WebActivity gets the address under web_url and the heading under page_title;
                // options 3 and 4 differ only in these two values.
                privacyIntent.putExtra(
                        "web_url",
                        "https://app.example/privacy_policy.php"
                );
                privacyIntent.putExtra(
                        "page_title",
                        activity.getResources().getString(
                                R.string.privacy_policy
                        )
                );

                // With null options this behaves like a plain startActivity on the activity.
                ContextCompat.startActivity(
                        activity,
                        privacyIntent,
                        null
                );
                break;
            }

            case 4: {

                Intent termsIntent = new Intent(
                        activity,
                        WebActivity.class
                );
                termsIntent.putExtra(
                        "web_url",
                        "https://app.example/terms.php"
                );
                termsIntent.putExtra(
                        "page_title",
                        activity.getResources().getString(
                                R.string.terms_and_conditions
                        )
                );

                ContextCompat.startActivity(
                        activity,
                        termsIntent,
                        null
                );
                break;
            }

            case 5: {

                // One ActionHandler with code 21 backs all three dialog buttons;
                // DialogClickListener codes 0, 1 and 2 tell close, no and yes apart.
                ActionHandler onDeleteClick =
                        new ActionHandler(activity, 21);

                if (null != UiUtils.dialog) {
                    UiUtils.dialog = null;
                }

                UiUtils.dialog = new Dialog(activity);

                // The platform requires window features to be requested before content is set, so
                // this must stay ahead of setContentView.
                UiUtils.dialog.requestWindowFeature(
                        Window.FEATURE_NO_TITLE
                );
                UiUtils.dialog.setContentView(
                        R.layout.dialog_app
                );

                ((ImageView) UiUtils.dialog
                        .findViewById(R.id.iv_dialog_icon))
                        .setImageResource(R.drawable.ic_trash);

                ((TextView) UiUtils.dialog
                        .findViewById(R.id.tv_dialog_title))
                        .setText(R.string.delete);

                ((TextView) UiUtils.dialog
                        .findViewById(R.id.tv_dialog_msg))
                        .setText(R.string.sure_delete);

                UiUtils.dialog
                        .findViewById(R.id.iv_dialog_close)
                        .setOnClickListener(
                                new DialogClickListener(onDeleteClick, 0)
                        );

                UiUtils.dialog
                        .findViewById(R.id.tv_dialog_no)
                        .setOnClickListener(
                                new DialogClickListener(onDeleteClick, 1)
                        );

                UiUtils.dialog
                        .findViewById(R.id.tv_dialog_yes)
                        .setOnClickListener(
                                new DialogClickListener(onDeleteClick, 2)
                        );

                // The transparent window background lets the layout's own background show;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(
                        UiUtils.dialog.getWindow()
                ).setBackgroundDrawableResource(
                        android.R.color.transparent
                );
                // The animation style is set before show() so it applies when the dialog appears.
                UiUtils.dialog.getWindow()
                        .getAttributes().windowAnimations =
                        R.style.dialogAnimation;

                UiUtils.dialog.show();

                // After show(), the window is widened to the full screen width while its height
                // wraps the content.
                Window dialogWindow = UiUtils.dialog.getWindow();
                if (null != dialogWindow) {
                    dialogWindow.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }
                break;
            }

            default: {
                // Any optionId above 5, or a negative one, logs out.
                activity.apiHelper.logout();
                break;
            }
        }
    }
}

/*
 * Handles the sign-up screen's controls through one listener class whose kind, fixed at
 * construction, chooses the action. The gender buttons only store a value on the activity, which
 * is sent later when the register button runs register(). register() checks the form fields in
 * order, then sends a user_register request through LoginTask with a kind-8 callback. The other
 * kinds navigate: back to sign-in, to a web page for the terms or privacy policy, or to an image
 * chooser whose result comes back to the activity as request 1.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.SignInActivity;
import com.altavel.www.activity.SignUpActivity;
import com.altavel.www.activity.WebActivity;

import java.io.File;

import app.ui.CoreUtils;
import androidx.core.content.ContextCompat;
import tasks.LoginTask;

/**
 * Sign-up screen controls: 0/1 gender, 2 back to sign in, 3 terms, 4 privacy policy, 5 pick a
 * picture (request 1), 6 register (user_register, checked first).
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int kind;

    public SignUpClickListener(SignUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SignUpActivity activity = this.activity;
        // Kinds 0 and 1 set the gender. Kind 6 and any value not listed fall to default and
        // register.
        switch (kind) {
            case 0:
                activity.gender = "Male";
                break;
            case 1:
                activity.gender = "Female";
                break;
            case 2:
                // CLEAR_TOP reuses a sign-in screen already in the back stack and drops the
                // screens above it. This screen is then finished, so back does not return to it.
                activity.startActivity(new Intent(activity, SignInActivity.class).putExtra("from", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                break;
            case 3:
            case 4:
                Intent web = new Intent(activity, WebActivity.class);
                // Kinds 3 and 4 share one path, and only the page address and title differ between
                // them.
                web.putExtra("web_url", kind == 3 ? "https://app.example/terms.php" : "https://app.example/privacy_policy.php");
                web.putExtra("page_title", activity.getString(kind == 3 ? R.string.terms_and_conditions : R.string.privacy_policy));
                activity.startActivity(web);
                break;
            case 5:
                // Android 13 (TIRAMISU) and later grant image access through READ_MEDIA_IMAGES,
                // while older versions use READ_EXTERNAL_STORAGE.
                String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                // 0 is PackageManager.PERMISSION_GRANTED. Without it the permission is requested
                // under code 102, and no chooser opens from this click.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    activity.requestPermissions(new String[]{permission}, 102);
                } else {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    activity.startActivityForResult(Intent.createChooser(pick, activity.getString(R.string.select_image)), 1);
                }
                break;
            default:
                register();
                break;
        }
    }

    /**
     * Validates in the order name, email, empty password, trailing space, confirmation match,
     * network, and stops at the first failure with its error and focus on that field. Name and
     * email are trimmed but the password is not. So "abc " is rejected by the trailing-space check
     * rather than silently changed, and the confirmation must match it character for character.
     */
    private void register() {
        SignUpActivity a = activity;
        String name = a.fullNameEdit.getText().toString().trim(), email = a.emailEdit.getText().toString().trim();
        String password = a.passwordEdit.getText().toString();
        a.fullNameEdit.setError(null);
        a.emailEdit.setError(null);
        a.passwordEdit.setError(null);
        a.confirmPasswordEdit.setError(null);
        if (name.isEmpty()) {
            a.fullNameEdit.setError(a.getString(R.string.err_cannot_empty));
            a.fullNameEdit.requestFocus();
        } else if (email.isEmpty()) {
            a.emailEdit.setError(a.getString(R.string.err_email));
            a.emailEdit.requestFocus();
        } else if (password.isEmpty()) {
            a.passwordEdit.setError(a.getString(R.string.err_cannot_empty));
            a.passwordEdit.requestFocus();
        } else if (password.endsWith(" ")) {
            a.passwordEdit.setError(a.getString(R.string.err_pass_end_space));
            a.passwordEdit.requestFocus();
        } else if (!password.equals(a.confirmPasswordEdit.getText().toString())) {
            a.confirmPasswordEdit.setError(a.getString(R.string.err_password));
            a.confirmPasswordEdit.requestFocus();
        } else if (!a.apiHelper.isNetworkAvailable()) {
            CoreUtils.showToast(a, a.getString(R.string.err_internet_not_connected));
        } else {
            // When no picture was chosen (imagePath empty), null is sent instead of a File. The
            // phone number goes as typed, untrimmed.
            new LoginTask(new com.facebook.ads.RequestCallback(a, 8), a.apiHelper.buildRequest("user_register", 0, "", "", "", "", "", name, email,
                    a.phoneEdit.getText().toString(), "", password, "", a.gender, a.imagePath.isEmpty() ? null : new File(a.imagePath))).execute();
        }
    }
}

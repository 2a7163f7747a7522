/*
 * Handles every button of the sign-in screen through one listener class, with the action chosen by
 * the kind given at construction. Each instance reads its SignInActivity's fields directly: the
 * email and password boxes, the remember-me box, apiHelper and from_screen. Those fields must be
 * set up before a click arrives. Email sign-in and Google sign-in both pass their result on
 * elsewhere. Email sign-in goes through a LoginTask with a kind-7 RequestCallback. Google sign-in
 * goes through the activity's result for request 112.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.ForgotPasswordActivity;
import com.altavel.www.activity.SignInActivity;
import com.altavel.www.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.ui.CoreUtils;
import tasks.LoginTask;

/**
 * Sign-in screen buttons: 0 remember me, 1 sign in (user_login), 2 sign up, 3 skip, 4 forgot
 * password, 5 Google sign-in (result in SignInActivity.onActivityResult, request 112).
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SignInActivity activity = this.activity;
        // Kinds 0 to 4 have their own case, and any other value starts Google sign-in.
        switch (kind) {
            case 0:
                activity.rememberMeCheckBox.setChecked(!activity.rememberMeCheckBox.isChecked());
                break;
            case 1:
                // Old errors are cleared first, so only the first failing check shows one. The
                // checks run email, then password, then network, and stop at the first failure.
                activity.emailEdit.setError(null);
                activity.passwordEdit.setError(null);
                if (activity.emailEdit.getText().toString().trim().isEmpty()) {
                    activity.emailEdit.setError(activity.getString(R.string.err_email));
                    activity.emailEdit.requestFocus();
                } else if (activity.passwordEdit.getText().toString().isEmpty()) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_password));
                    activity.passwordEdit.requestFocus();
                } else if (!activity.apiHelper.isNetworkAvailable()) {
                    CoreUtils.showToast(activity, activity.getString(R.string.err_internet_not_connected));
                } else {
                    // The email is trimmed, but the password is sent exactly as typed. The
                    // remaining request slots are passed as empty strings and a null file.
                    new LoginTask(new com.facebook.ads.RequestCallback(activity, 7), activity.apiHelper.buildRequest("user_login", 0, "", "", "", "", "", "",
                            activity.emailEdit.getText().toString().trim(), "", "", activity.passwordEdit.getText().toString(), "", "", null)).execute();
                }
                break;
            case 2:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 3:
                // Skipping goes back where sign-in was asked for, or on into the app.
                if ("app".equals(activity.from_screen)) activity.finish();
                else activity.openMainActivity();
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default:
                // Asks for an ID token for the web client id and for the email, so the sign-in
                // result returned to the activity carries both.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id)).requestEmail().build();
                activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 112);
                break;
        }
    }
}

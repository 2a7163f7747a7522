/*
 * Drives the sign-in screen for email/password and Google accounts. onCreate signs out any
 * Firebase session and restores remembered credentials. It wires the remember-me, login, sign-up,
 * skip, forgot-password and Google rows to SignInClickListener indexes, and shows the Google row
 * only when AppConfig enables it. The Google flow comes back through onActivityResult with code
 * 112. There the account's ID token becomes a Firebase credential, and the sign-in result goes to
 * SignInCompleteListener. openMainActivity moves on to MainActivity and closes this screen.
 */
package com.altavel.www.activity;


import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import com.altavel.www.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import app.callbacks2.EmptyRetryClickListener;
import app.callbacks2.SignInClickListener;
import app.core.ActivityThemeHelper;
import app.ui.CoreUtils;

import api.ApiClient;

import session.ActivityHelper;

import auth.SignInCompleteListener;

import config.AppConfig;

public class SignInActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public ApiClient apiHelper;
    public ActivityHelper sessionManager;
    public ProgressDialog progressDialog;
    /**
     * Holds FirebaseAuth.getInstance(), which onActivityResult uses to sign in with the Google
     * credential.
     */
    public FirebaseAuth firebaseAuth;

    /**
     * Controls the eye icon. It starts false, so the icon opens in the hidden state.
     */
    public Boolean passwordVisible = false;
    /**
     * Replaced in onCreate by the "from" extra, which is null when the starting intent lacks it.
     */
    public String from_screen = "";
    public SmoothCheckBox rememberMeCheckBox;
    public EditText emailEdit;
    public EditText passwordEdit;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int g() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);
        ActivityThemeHelper.applyEdgeToEdge(this);

        firebaseAuth = FirebaseAuth.getInstance();
        try {
            // Signing out on each creation means a Google login here begins without a Firebase
            // session. A failure is only logged.
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }

        from_screen = getIntent().getStringExtra("from");
        apiHelper = new ApiClient(this);
        sessionManager = new ActivityHelper(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        rememberMeCheckBox = findViewById(R.id.cb_remember_me);
        emailEdit = findViewById(R.id.et_login_email);
        passwordEdit = findViewById(R.id.et_login_password);

        // With remember-me on, the email and the decrypted stored password are filled in. The
        // password is kept encrypted under "pass".
        if (Boolean.TRUE.equals(sessionManager.sharedPreferences.getBoolean("rem", false))) {
            emailEdit.setText(sessionManager.getEmail());
            String password = sessionManager.sharedPreferences.getString("pass", "");
            passwordEdit.setText(sessionManager.secureStringHelper.decrypt(password));
        }

        findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));

        LinearLayout googleBtn = findViewById(R.id.ll_login_google);
        // Only visibility depends on the flag. A gone view takes no clicks, so attaching the
        // listener either way is harmless.
        googleBtn.setVisibility(Boolean.TRUE.equals(AppConfig.googleLoginEnabled) ? View.VISIBLE : View.GONE);
        googleBtn.setOnClickListener(new SignInClickListener(this, 5));

        // set eye icon function
        ImageView visibilityIcon = findViewById(R.id.iv_visibility);
        visibilityIcon.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        visibilityIcon.setOnClickListener(new EmptyRetryClickListener(1, this, visibilityIcon));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void openMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task and closes what sits above it.
        // finish also removes this screen, so back does not return to sign-in.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 112) {
            try {
                // getResult() throws on a failed sign-in task, which ends in the same error toast
                // as a cancel.
                if (resultCode != RESULT_CANCELED) {
                    String idToken = GoogleSignIn.getSignedInAccountFromIntent(intent).getResult().getIdToken();
                    // The Google account's ID token becomes a Firebase credential with no access
                    // token.
                    GoogleAuthCredential googleAuthCredential = new GoogleAuthCredential(idToken, null);
                    // The completion listener is registered against this activity, so Tasks drops
                    // it if the activity stops first.
                    firebaseAuth.signInWithCredential(googleAuthCredential).addOnCompleteListener(this, new SignInCompleteListener(this, 22));
                } else {
                    CoreUtils.showToast(this, getString(R.string.err_login_google));
                }
            } catch (Exception e) {
                CoreUtils.showToast(this, getString(R.string.err_login_google));
                e.printStackTrace();
            }
        }

        // super runs for every request code, after the Google case.
        super.onActivityResult(requestCode, resultCode, intent);
    }

}

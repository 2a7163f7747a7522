/*
 * Finishes a Google sign-in in two steps. onComplete receives the Firebase result, keeps the
 * current user in a field and sends user_login with that user's name, email and uid. This object
 * is also the LoginTask's listener, so onStart shows the progress dialog. onSignInResult then
 * hides it, stores the returned user in the session and leaves the screen. The user field set in
 * onComplete is read again in onSignInResult, so the two must run in that order.
 */
package auth;


import com.altavel.www.R;
import com.altavel.www.activity.SignInActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.ui.CoreUtils;
import tasks.LoginTask;
import z6.LoginResultListener;

/**
 * Kind 22: the Google sign-in (Firebase) result of the sign-in screen. Signs the Google user in on the app's
 * server ("user_login" with its auth id) and stores the server's user as the session ("Google" login), or shows the error.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult>, LoginResultListener {
    public final SignInActivity activity;
    public final int kind;
    private FirebaseUser user;

    public SignInCompleteListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        user = activity.firebaseAuth.getCurrentUser();
        // A failed task, or no current user, stops here with an error toast and sends no request.
        if (!task.isSuccessful() || user == null) {
            CoreUtils.showToast(activity, activity.getString(R.string.err_login_google));
            return;
        }
        new LoginTask(this, activity.apiHelper.buildRequest("user_login", 0, "", "", "", "", "", user.getDisplayName(),
                user.getEmail(), "", "", "", user.getUid(), "Google", null)).execute();
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onSignInResult(String success, String status, String message, String id, String name,
            String address, String phone, String image) {
        activity.progressDialog.dismiss();
        // Both success and status must be "1"; any other value shows the Google sign-in error and
        // stores nothing.
        if (!success.equals("1") || !status.equals("1")) {
            CoreUtils.showToast(activity, activity.getString(R.string.err_login_google));
            return;
        }
        activity.sessionManager.setLoginDetails(id, name, phone, user.getEmail(), address, image, user.getUid(), false, "", "Google");
        activity.sessionManager.editor.putBoolean("islogged", true).putBoolean("firstopen", false).apply();
        // A sign-in begun from inside the app ("app") just closes this screen; otherwise the main
        // screen opens.
        if ("app".equals(activity.from_screen)) activity.finish();
        else activity.openMainActivity();
    }

    @Override
    public void onSignUpResult(String success, String status, String message, String userId, String userName, String userEmail) {
    }
}

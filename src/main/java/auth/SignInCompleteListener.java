package auth;

import android.content.SharedPreferences;

import com.altavel.www.R;
import com.altavel.www.activity.SignInActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.ui.CoreUtils;

/** Kind 22: the Google sign-in (Firebase) result of the sign-in screen; stores the Google user as the session ("Google" login) or shows the error. */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInActivity activity;
    public final int kind;

    public SignInCompleteListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        FirebaseUser user = activity.firebaseAuth.getCurrentUser();
        if (!task.isSuccessful() || user == null) {
            CoreUtils.showToast(activity, activity.getString(R.string.err_login_google));
            return;
        }
        activity.sessionManager.setLoginDetails(user.getUid(), user.getDisplayName(), "", user.getEmail(), "", "", user.getUid(), false, "", "Google");
        ((SharedPreferences.Editor) activity.sessionManager.editor).putBoolean("islogged", true).putBoolean("firstopen", false).apply();
        if ("app".equals(activity.from_screen)) activity.finish();
        else activity.openMainActivity();
    }
}

// Stand-in for Google Sign-In (not served here): sign-in fails unless a test set an account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(android.app.Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    private static GoogleSignInAccount account;

    /** For tests: the account the next sign-in result gives (null: sign-in fails). */
    public static void setAccount(GoogleSignInAccount testAccount) {
        account = testAccount;
    }

    /**
     * The intent is ignored; the SDK reads the result from it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // 12501 is GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
        return account != null ? Tasks.forResult(account) : Tasks.forException(new ApiException(new Status(12501)));
    }
}

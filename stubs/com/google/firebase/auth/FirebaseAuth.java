// Stand-in for Firebase Auth (not served here): sign-in fails unless a test set a user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static FirebaseUser testUser;
    private FirebaseUser currentUser;
    /** The app and the reCAPTCHA verification manager, under the minified names app/core/MediaAdapter.kt reads. */
    public Object a;
    public app.verification.VerificationManager j_3;

    public app.verification.VerificationManager g() {
        return j_3;
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** For tests: the user a sign-in gives (null: sign-in fails). */
    public static void setTestUser(FirebaseUser user) {
        testUser = user;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * The credential is ignored; Firebase would verify it with its backend.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (testUser == null) {
            return Tasks.forException(new IllegalStateException("sign-in failed"));
        }
        currentUser = testUser;
        return Tasks.forResult(new AuthResult(testUser));
    }
}

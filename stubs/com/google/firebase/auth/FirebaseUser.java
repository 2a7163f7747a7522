// Stand-in for Firebase Auth (not served here): a signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid, displayName, email;

    /**
     * Unlike Firebase, where this class is abstract, a user can be built directly.
     */
    public FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}

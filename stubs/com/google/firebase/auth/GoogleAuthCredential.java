// Stand-in for Firebase Auth (not served here): a Google credential.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    /**
     * Both tokens are dropped; Firebase's credential keeps them.
     */
    public GoogleAuthCredential(String idToken, String accessToken) {
    }
}

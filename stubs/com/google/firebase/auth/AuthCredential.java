// Stand-in for Firebase Auth (not served here): a credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
}

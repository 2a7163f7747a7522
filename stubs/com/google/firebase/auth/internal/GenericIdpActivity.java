// Stand-in for Firebase Auth's GenericIdpActivity (Firebase Auth is not served): the activity that app/core/Dispatcher.kt opens the sign-in page from.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {}

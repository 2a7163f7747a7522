// Stand-in for the Cast framework (not served here): a session.
package com.google.android.gms.cast.framework;

public abstract class Session {
}

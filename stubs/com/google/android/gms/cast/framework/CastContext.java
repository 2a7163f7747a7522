// Stand-in for the Cast framework (not served here): no cast device, so there is never a session.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static final CastContext instance = new CastContext();
    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance(Context context) {
        return instance;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

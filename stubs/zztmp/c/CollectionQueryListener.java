package cast;
public final class CollectionQueryListener implements com.google.android.gms.cast.framework.SessionManagerListener { public final Object target; public CollectionQueryListener(Object t, int k) {target=t;}
public void onSessionStarting(com.google.android.gms.cast.framework.Session s) {}
public void onSessionStarted(com.google.android.gms.cast.framework.Session s, String i) {}
public void onSessionStartFailed(com.google.android.gms.cast.framework.Session s, int e) {}
public void onSessionEnding(com.google.android.gms.cast.framework.Session s) {}
public void onSessionEnded(com.google.android.gms.cast.framework.Session s, int e) {}
public void onSessionResuming(com.google.android.gms.cast.framework.Session s, String i) {}
public void onSessionResumed(com.google.android.gms.cast.framework.Session s, boolean w) {}
public void onSessionResumeFailed(com.google.android.gms.cast.framework.Session s, int e) {}
public void onSessionSuspended(com.google.android.gms.cast.framework.Session s, int r) {} }

// Stand-in for the Cast framework (not served here): a cast session.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class CastSession extends Session {
    public abstract RemoteMediaClient getRemoteMediaClient();
}

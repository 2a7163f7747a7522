// Stand-in for the Cast framework (not served here): the remote player of a session.
package com.google.android.gms.cast.framework.media;

public abstract class RemoteMediaClient {
    public abstract void removeListener(Listener listener);

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }
}

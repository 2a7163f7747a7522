// Stand-in for the StartApp SDK (not served here): the rewarded video's completion.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}

package com.vungle.ads;

import android.app.Activity;

/** Kind 14: rebuilds the activity (RequestCallback kind 1 posts it below API 28). */
public final class RecreateActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public RecreateActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * run casts target to Activity, so posting any other object throws ClassCastException.
     */
    @Override
    public void run() {
        ((Activity) target).recreate();
    }
}

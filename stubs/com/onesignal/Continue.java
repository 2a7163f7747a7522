// Stand-in for the OneSignal SDK (not served here): the Java continuation helper.
package com.onesignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class Continue {
    public static <R> Continuation<R> none() {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }
}

// Stand-in for a renamed library internal (Play Billing broadcast receiver), type only, for div/view/PlatformCompat.java.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class i0_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

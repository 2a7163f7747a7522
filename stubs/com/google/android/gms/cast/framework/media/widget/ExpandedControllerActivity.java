// Stand-in for the Cast framework (not served here): the expanded controller screen (no device, so never opened).
package com.google.android.gms.cast.framework.media.widget;

public class ExpandedControllerActivity extends androidx.appcompat.app.AppCompatActivity {
}

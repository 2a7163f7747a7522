package com.altavel.www.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** Full-screen controls of the media playing on the cast device. */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}

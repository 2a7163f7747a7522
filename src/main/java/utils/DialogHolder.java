package utils;

import android.app.Dialog;

/** The media info dialog that is showing, if any. */
public final class DialogHolder {
    /**
     * Held statically, so it outlives the screen that showed it.
     */
    public static Dialog dialog;
}

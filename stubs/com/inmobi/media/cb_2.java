// Stand-in for a renamed library internal (InMobi), members that ui/listeners/LayoutChangeListener.kt calls.
package com.inmobi.media;

public class cb_2 {
    public static void b(cb_2 target) {
    }
}

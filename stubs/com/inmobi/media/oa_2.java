// Stand-in for a renamed library internal (InMobi), members that ui/listeners/PixelCopyListener.kt calls.
package com.inmobi.media;

import kotlin.jvm.internal.u_2;

public class oa_2 {
    public static void a(u_2 handler, oa_2 owner, int copyResult) {
    }
}

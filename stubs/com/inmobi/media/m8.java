// Stand-in for a renamed library internal (InMobi SDK view click handler), members that app/callbacks2/EmptyRetryClickListener.java calls.
package com.inmobi.media;

public class m8 {
    public static void a(m8 handler, a8_2 ad, android.view.View view) {}
}

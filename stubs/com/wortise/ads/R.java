// Stand-in for a renamed library internal (a library R class; the ids are the app's, from the AAR resources), for app/dispatch3/ReplacementPolicy.kt.
package com.wortise.ads;

public final class R {
    public static final class string extends com.altavel.www.R.string {
    }

    public static final class attr extends com.altavel.www.R.attr {
    }
}

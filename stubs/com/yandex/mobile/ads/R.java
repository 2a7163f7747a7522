// Stand-in for a renamed library internal (a library R class; the ids are the app's), for div/view files and app/dispatch3/ReplacementPolicy.kt.
package com.yandex.mobile.ads;

public final class R {
    public static final class id extends com.altavel.www.R.id {
    }

    public static final class dimen extends com.altavel.www.R.dimen {
    }
}

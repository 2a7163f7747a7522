// Stand-in for a renamed AppLovin internal (ad format; not served here): type only.
package com.applovin.impl.sdk.ad;

public class f_2 {}

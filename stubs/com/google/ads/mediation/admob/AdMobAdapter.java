// Stand-in for an AdMob mediation adapter (not served here): the AdMob extras key class.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

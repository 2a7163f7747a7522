// Stand-in for an AdMob mediation adapter (not served here): the Meta extras key class.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}

// Stand-in for the AppLovin MAX SDK (not served here): an ad.
package com.applovin.mediation;

public interface MaxAd {
}

// Stand-in for a renamed library internal (Pangle mediation adapter's app-open ad), members that cast/CollectionQueryListener.java calls.
package appopen

import com.google.android.gms.ads.mediation.MediationAdCallback

class InterstitialAdHolder { @JvmField var callback: MediationAdCallback? = null }

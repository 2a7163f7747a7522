// Stand-in for a renamed library internal (Meta mediation adapter's native ad), members that cast/CollectionQueryListener.java calls.
package nativeads

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

class NativeAdHolder { @JvmField var callback: MediationNativeAdCallback? = null }

// Stand-in for a renamed library internal (AdColony SDK task wrapper; AdColony is not served), members that androidx/lifecycle/LazyInitializer.kt calls.
package adwrappers

import com.adcolony.sdk.a3_2

class AdTask(@JvmField val ad: a3_2?, @JvmField val kind: Int)

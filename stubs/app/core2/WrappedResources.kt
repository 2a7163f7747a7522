// Stand-in for a renamed library internal (DivKit resources wrapper with a cache), members that app/core2/DescriptorSupplier.kt calls.
package app.core2

import android.content.res.Resources

@Suppress("DEPRECATION")
class WrappedResources(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)

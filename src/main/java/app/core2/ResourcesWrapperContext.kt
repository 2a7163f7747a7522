/*
 * Context wrapper whose getResources returns the base resources wrapped in WrappedResources,
 * created on first access through DescriptorSupplier case 0 and reused afterwards.
 */
package app.core2

import android.content.Context
import android.content.res.Resources

class ResourcesWrapperContext(baseContext: Context, themeResId: Int):
    androidx.appcompat.view.ContextThemeWrapper(baseContext, themeResId)  {

    private val resources: Lazy<Any?> = lazy(DescriptorSupplier(this, 0))

    override fun getResources(): Resources {
        return resources.value as Resources
    }

    // Base resources, wrapped lazily by the supplier.
    val superResources: Resources
        get() = super.getResources()
}

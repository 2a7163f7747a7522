// Stand-in for a renamed library internal (androidx.webkit BoundaryInterfaceReflectionUtil, served), members that app/dispatch3/ReplacementPolicy.kt calls.
package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object BoundaryCasts {
    @JvmStatic fun castToSuppLibClass(clazz: Class<*>, handler: InvocationHandler): Any =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)!!
}

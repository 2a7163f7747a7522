// Stand-in for a renamed library internal (kotlin-reflect ReflectClassUtilKt), members that app/core/Dispatcher.kt calls.
package reflect

import naming.ClassId
import naming.FqName

object ReflectClassUtil {
    /**
     * Primitives and arrays get an id here; kotlin-reflect throws for both.
     */
    @JvmStatic fun getClassId(jClass: Class<*>): ClassId =
        ClassId(FqName(jClass.name.substringBeforeLast('.', "")), FqName(jClass.name.substringAfterLast('.').replace('$', '.')))
}

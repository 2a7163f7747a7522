// Stand-in for a renamed library internal (kotlin-reflect ClassId and FqName), members that app/notification/ContextTypeHolder.kt calls.
package naming

class ClassId(@JvmField val packageName: FqName, @JvmField val relativeName: FqName) {
    fun packageFqName(): FqName = packageName
    fun relativeClassName(): FqName = relativeName
}

class FqName(private val name: String) {
    fun asString(): String = name
    fun isRoot(): Boolean = name.isEmpty()
    override fun toString(): String = name
}

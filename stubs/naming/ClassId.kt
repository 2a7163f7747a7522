// Stand-in for a renamed library internal (kotlin-reflect ClassId and FqName), members that app/notification/ContextTypeHolder.kt calls.
package naming

class ClassId(@JvmField val packageName: FqName, @JvmField val relativeName: FqName) {
    fun packageFqName(): FqName = packageName
    fun relativeClassName(): FqName = relativeName
    fun shortClassName(): String = relativeName.asString().substringAfterLast('.')
    fun outerClassId(): ClassId? =
        relativeName.asString().substringBeforeLast('.', "").takeIf { it.isNotEmpty() }?.let { ClassId(packageName, FqName(it)) }
}

class FqName(private val name: String) {
    fun asString(): String = name
    fun isRoot(): Boolean = name.isEmpty()
    override fun toString(): String = name
}

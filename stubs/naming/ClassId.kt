// Stand-in for a renamed library internal (kotlin-reflect ClassId, FqName and Name), members that app/notification/ContextTypeHolder.kt, androidx/lifecycle/LazyInitializer.kt, app/core/Dispatcher.kt and div/view/DispatchLambda.kt call.
package naming

class ClassId(@JvmField val packageName: FqName, @JvmField val relativeName: FqName) {
    fun packageFqName(): FqName = packageName
    val packageFqName: FqName get() = packageName
    fun relativeClassName(): FqName = relativeName
    fun shortName(): SimpleName = SimpleName.identifier(relativeName.asString().substringAfterLast('.'))

    companion object {
        @JvmStatic fun topLevel(name: FqName): ClassId = ClassId(name.parent(), FqName(name.asString().substringAfterLast('.')))
    }
    fun shortClassName(): String = relativeName.asString().substringAfterLast('.')
    fun outerClassId(): ClassId? =
        relativeName.asString().substringBeforeLast('.', "").takeIf { it.isNotEmpty() }?.let { ClassId(packageName, FqName(it)) }
}

class FqName(private val name: String) {
    fun asString(): String = name
    fun isRoot(): Boolean = name.isEmpty()
    /**
     * The root name gives the root again here, while kotlin-reflect's FqName.parent() throws
     * IllegalStateException on the root.
     */
    fun parent(): FqName = FqName(if ('.' in name) name.substringBeforeLast('.') else "")
    override fun toString(): String = name
}

class SimpleName private constructor(private val name: String) {
    fun asString(): String = name
    override fun toString(): String = name

    companion object {
        @JvmStatic fun identifier(name: String): SimpleName = SimpleName(name)
    }
}

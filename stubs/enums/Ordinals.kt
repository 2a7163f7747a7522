// Stand-in for a renamed library internal (Kotlin when-mapping table), members that app/notification/ContextTypeHolder.kt calls.
package enums

object Ordinals {
    @JvmStatic fun of(value: Int): Int = value
}

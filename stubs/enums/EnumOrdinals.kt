// Stand-in for a renamed library internal (kotlin-reflect AnnotatedCallableKind when-mapping), members that app/core/Dispatcher.kt calls.
package enums

object EnumOrdinals {
    // Callable kinds are numbered from 1 (FUNCTION) and the mapping counts from 0.
    @JvmStatic fun ordinalOf(kind: Int): Int = kind - 1
}

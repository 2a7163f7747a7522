// Stand-in for a renamed library internal (kotlin-reflect Jsr305Settings), members that app/core2/DescriptorSupplier.kt calls.
package zo

class Jsr305Settings {
    @JvmField val a_5 = ReportLevel()
    @JvmField val b: ReportLevel? = null
    @JvmField val c: Map<Any?, Any?> = emptyMap()
}

// Stand-in for a renamed library internal (kotlin-reflect ReportLevel), members that app/core2/DescriptorSupplier.kt calls.
package zo

class ReportLevel {
    @JvmField val b = ""
}

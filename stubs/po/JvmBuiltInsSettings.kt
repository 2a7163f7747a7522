// Stand-in for a renamed library internal (kotlin-reflect JvmBuiltIns.Settings), type only, for app/core2/DescriptorSupplier.kt.
package po

class JvmBuiltInsSettings

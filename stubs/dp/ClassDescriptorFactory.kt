// Stand-in for a renamed library internal (kotlin-reflect ClassDescriptor), type only, members that app/adapter/ExceptionHandler.kt calls.
package dp

open class ClassDescriptorFactory

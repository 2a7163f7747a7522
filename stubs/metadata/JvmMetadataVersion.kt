// Stand-in for a renamed library internal (kotlin-reflect JvmMetadataVersion), members that app/notification/ContextTypeHolder.kt calls.
package metadata

class JvmMetadataVersion

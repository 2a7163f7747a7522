// Stand-in for a renamed library internal (Firebase Installations PersistedInstallationEntry; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package installations

class InstallationEntry(
    @JvmField val fid: String?,
    @JvmField val status: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val fisError: String?
)

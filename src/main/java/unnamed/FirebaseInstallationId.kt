/*
 * Holds an optional Firebase installation ID and its optional auth token.
 */
package unnamed

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)

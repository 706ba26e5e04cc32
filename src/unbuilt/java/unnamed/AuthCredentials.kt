/*
 * Declares read-only access and refresh tokens, session and device identifiers, plus account info.
 */
package unnamed

interface AuthCredentials {
    val accessToken: String
    val refreshToken: String
    val sessionId: String
    val deviceId: String
    val account: AccountInfo
}

/*
 * Immutable data holder for a single peer identifier string.
 */
package unnamed

data class AuthPayload(
    val peerId: String
)

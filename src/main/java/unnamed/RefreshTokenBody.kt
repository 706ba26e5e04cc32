/*
 * Serializable request body that carries a user id and a refresh token.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenBody(val userId: String, val token: String)

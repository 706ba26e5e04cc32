package unnamed

import kotlinx.serialization.Serializable

/**
 * The token pair the auth API hands out (AuthSuccess.token, a refresh's answer) and TokenRepository
 * stores as JSON: the access token that requests carry and the refresh token that renews it.
 */
@Serializable
data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
)

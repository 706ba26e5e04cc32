package unnamed

/**
 * Both fields are required, since neither has a default.
 */
@Serializable2
data class RefreshTokenBody(val userId: String, val token: String)

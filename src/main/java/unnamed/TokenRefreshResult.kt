package unnamed

/**
 * How TokenRepository.refreshToken ended: the session was renewed (or another caller renewed it
 * first), the server rejected the refresh (HTTP 422, the session is over), or the refresh failed
 * otherwise and the session stays as it was.
 */
sealed interface TokenRefreshResult

data object RefreshSucceeded : TokenRefreshResult

data object RefreshRejected : TokenRefreshResult

data object RefreshFailed : TokenRefreshResult

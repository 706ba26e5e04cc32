package unnamed

/**
 * The stored access token was refused (or none is stored for the key): SessionRepository throws it
 * to refresh the token once and retry, and when the refresh fails too.
 */
class UnauthorizedException : Exception()

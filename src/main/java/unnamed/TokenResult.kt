package unnamed

/**
 * What the token store holds (TokenRepository.tokenFlow): a signed-in session ([AuthResult]) or
 * none ([TokenError]: nothing stored, or what is stored can't be read).
 */
sealed interface TokenResult

/**
 * The signed-in session as TokenRepository stores it: the token pair, the id the session belongs
 * to (the account's id: refreshes send it as RefreshTokenBody.userId, and callers compare it with
 * the account's id) and the sign-in provider's metadata, when there was any.
 */
data class AuthResult(
    @JvmField val tokens: AuthToken,
    @JvmField val sessionId: String,
    @JvmField val config: AuthAccount?,
) : TokenResult

/** No usable session is stored. */
data object TokenError : TokenResult

package unnamed

import kotlinx.serialization.Serializable

/**
 * The token endpoints as AppSyncTaskHandler (branch 6) reaches them: the repository's lazily built
 * [TokenRepositoryLike.api], registering a device or push token with the backend.
 */
interface TokenApi

interface TokenApiClient : TokenApi {
    suspend fun register(body: TokenBody): Any?
}

/** The body of a token registration. */
@Serializable
data class TokenBody(val token: String)

/** Holds the lazily built token API. */
interface TokenRepositoryLike {
    val api: Lazy<*>
}

/** Gives the token to register: its [UseCase.execute] result holds the token string. */
typealias ApiRequesterLike = UseCase<Unit, Any?>

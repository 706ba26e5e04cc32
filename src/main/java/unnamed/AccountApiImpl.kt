package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the account API. The object graph builds it from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests. AccountUrlBuilder points its requests at the account endpoints.
 */
class AccountApiImpl(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

/** The account API under the name FriendManager and the account request builders give it. */
typealias HttpRequestTarget = AccountApiImpl

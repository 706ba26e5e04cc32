package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the live-activity API. The object graph builds it from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class LiveApiImpl(
    val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

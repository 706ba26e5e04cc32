package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the sync API. The object graph builds it from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class SyncApiImpl(
    val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

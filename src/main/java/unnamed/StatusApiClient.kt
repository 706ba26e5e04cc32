package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the status API: RequestConfigurer builds its POST requests
 * (status, 6; group recap publish, 7) on StatusPipeline. Built like the object graph's other API
 * classes from the shared ApiServiceConfig: its base URL, its HttpClient, and a
 * KtorfitConverterHelper over it that sends the requests.
 */
class StatusApiClient(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

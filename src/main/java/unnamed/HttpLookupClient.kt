package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for a lookup API: RequestConfigurer builds its GET by id (19) on
 * HttpLookupPipeline. Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class HttpLookupClient(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

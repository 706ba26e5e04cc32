package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for a group API: RequestConfigurer builds its body-less group POST
 * (4) on ApiClient5Pipeline. Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class ApiClient5(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

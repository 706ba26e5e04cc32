package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the contacts API (suggested contacts, contact upload). The object
 * graph builds it from the shared ApiServiceConfig: its base URL, its HttpClient, and a
 * KtorfitConverterHelper over it that sends the requests. RequestConfigurer builds the POST
 * requests on it (tags 1 to 3).
 */
class ApiClient3(
    val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

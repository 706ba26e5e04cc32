package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the API that the avatar screen's ApiDatabaseBridge reads through
 * (ComponentFactory). Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class KtorServiceClient(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

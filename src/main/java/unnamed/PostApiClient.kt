package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the post API that LocalPublisher publishes through
 * (DependencyFactory case 1). Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class PostApiClient(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

package unnamed

import io.ktor.client.HttpClient

/**
 * Ktorfit's generated client for the school API: RequestConfigurer builds its GET of one school
 * (16, on LambdaAdapter's v1/school/ URL) and its POSTs (school info, 17; school update, 18) on
 * RareSchoolPipeline. Built like the object graph's other API classes from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests.
 */
class HttpApiB(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
)

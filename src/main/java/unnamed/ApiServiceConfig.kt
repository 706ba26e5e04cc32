/*
 * Holds the settings services share: base URL, HTTP client, converter factory and an ordered
 * PresenterFactory list. Builder checks the URL, fills unset fields with defaults, and appends a
 * ResponseConverterFactory after the caller's entries, so a built list is never empty. intercept
 * asks one factory from that list for a presenter.
 */
package unnamed

import io.ktor.client.HttpClient
import java.util.LinkedHashSet

class ApiServiceConfig private constructor(
    val baseUrl: String,
    /** The client every service built on this config sends its requests with. */
    val httpClient: HttpClient = HttpClient(),
    val converterFactory: MapperConverterFactory = DefaultConverters.create(),
    val interceptors: List<PresenterFactory>
) {
    fun intercept(type: TypeData): Fetcher<*, *>? {
        val nullableInterceptors: List<PresenterFactory?> = interceptors
        // With no null entry, indexOf(null) is -1, so the sublist starts at 0 and only the first
        // factory is asked. If that factory returns null, null is returned and later factories are
        // not tried.
        val remainingInterceptors =
            interceptors.subList(nullableInterceptors.indexOf(null) + 1, interceptors.size)
        val iterator = remainingInterceptors.iterator()
        return if (iterator.hasNext()) iterator.next().createPresenter(type, this) else null
    }

    class Builder internal constructor() {
        private var converterFactory: MapperConverterFactory? = null
        private var baseUrl: String = ""
        /** Left unset, build() gives the config a default HttpClient. */
        var httpClient: HttpClient? = null
        /**
         * A set keeps insertion order and drops a factory added twice.
         */
        val interceptors = LinkedHashSet<PresenterFactory>()
        fun setBaseUrl(url: String) {
            check(url.isNotEmpty()) { "Base URL required" }
            check(url.endsWith("/")) { "Base URL needs to end with /" }
            check(url.startsWith("http") || url.startsWith("https")) {
                "Expected URL scheme 'http' or 'https' was not found"
            }

            this.baseUrl = url
        }

        fun build(): ApiServiceConfig {
            return ApiServiceConfig(
                baseUrl = baseUrl,
                httpClient = httpClient ?: HttpClient(),
                converterFactory = converterFactory ?: DefaultConverters.create(),
                interceptors = interceptors.toList()
                    .plus(listOf(ResponseConverterFactory()))
            )
        }
    }
}

/*
 * Builds the API service config from the app's base URL, an HttpClient resolved from the owner's
 * registry, and one response converter factory.
 */
package unnamed

class HttpClientProvider(
    private val owner: ConnectionSource
): () -> Any {
    override fun invoke(): Any {
        // Passed to HttpClientFactory empty and assigned the built config last, so the factory
        // holds it before it exists.
        val client = LazyHolder<Any>()
        val httpClient = owner.registry.resolve(
            "io.ktor.client.HttpClient",
            HttpClientFactory(
                owner,
                client
            )
        )
        return ApiServiceConfig.Builder()
            .apply {
                baseUrl(
                    owner.appConfigs()
                        .apiConfig
                        .baseUrl
                )
                this.httpClient = httpClient
                converterFactories.addAll(
                    arrayOf(AppResponseConverterFactory())
                )
            }.build().also {
                client.value = it
            }
    }
}

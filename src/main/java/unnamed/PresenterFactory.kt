/*
 * Creates a fetcher from type data and an API service configuration.
 */
package unnamed

interface PresenterFactory {
    fun createPresenter(
        typeData: TypeData,
        apiServiceConfig: ApiServiceConfig
    ): Fetcher<*, *>
}

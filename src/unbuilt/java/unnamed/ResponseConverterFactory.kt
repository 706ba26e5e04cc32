package unnamed

class ResponseConverterFactory : PresenterFactory {
    override fun createPresenter(typeData: TypeData, ktorfit: ApiServiceConfig): Fetcher<ApplicationCall, Any?> =
        ResponseConverter(typeData = typeData)

    class ResponseConverter(
        private val typeData: TypeData,
    ) : Fetcher<ApplicationCall, Any?> {
        // A failure rethrows its stored throwable; a success decodes the body into the type held
        // by typeData.
        override suspend fun fetch(result: CallResult): Any =
            when (result) {
                is CallResult.Failure -> throw result.throwable
                is CallResult.Success -> {
                    val loadedResponse = result.response
                    // Load data from the raw response.
                    loadedResponse.call.body(
                        typeData.typeInfo,
                    )
                }
            }
    }
}

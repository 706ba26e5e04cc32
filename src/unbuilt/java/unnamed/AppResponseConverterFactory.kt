package unnamed

import kotlin.text.Charsets

class AppResponseConverterFactory : PresenterFactory {

    override fun createPresenter(
        typeData: TypeData,
        ktorfit: ApiServiceConfig
    ): Fetcher<NetworkResponse, Any> {
        // ktorfit is unused; the converter needs only typeData.
        return ResponseConverter(typeData)
    }

    class ResponseConverter(val typeData: TypeData) : Fetcher<NetworkResponse, Any> {

        override suspend fun fetch(response: CallResult): Any {
            val call =
                when (response) {
                    is CallResult.Failure -> throw HttpError(
                        HttpStatus.LoadFailed,
                        response.throwable.message ?: "Unknown"
                    )

                    is CallResult.Success -> response.response
                }
            val status = call.status()
            // Only statuses 200 through 299 deserialize the body as typeData.typeInfo.
            if (status.value in 200..299) {
                return call.clientCall().body(typeData.typeInfo)
            }
            // Any other status is reported together with the response body text.
            throw HttpError(call.status(), ResponseText.readText(call, Charsets.UTF_8))
        }
    }
}

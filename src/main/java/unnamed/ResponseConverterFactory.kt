/*
 * Supplies a converter that turns a call result into a body of the requested type. Failures are
 * rethrown as their throwable, and successes are decoded from the HTTP response using the stored
 * type information.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ResponseConverterFactory : PresenterFactory {
    override fun createPresenter(typeData: TypeData, ktorfit: ApiServiceConfig): Fetcher<HttpResponse, Any?> =
        ResponseConverter(typeData = typeData)

    class ResponseConverter(
        private val typeData: TypeData,
    ) : Fetcher<HttpResponse, Any?> {
        // Never returns a failure value, so callers get either the decoded body or an exception.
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

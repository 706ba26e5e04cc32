/*
 * Decodes an HTTP call result into a typed body. The factory gives each TypeData its own
 * ResponseConverter, and fetch decodes the body with that type info when the status is 2xx. Any
 * other status throws HttpStatusException. A failed call becomes an InternalServerError exception
 * carrying the throwable's message, or "Unknown" when the message is null.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.text.Charsets

class AppResponseConverterFactory : PresenterFactory {

    override fun createPresenter(
        typeData: TypeData,
        ktorfit: ApiServiceConfig
    ): Fetcher<HttpResponse, Any> {
        return ResponseConverter(typeData)
    }

    class ResponseConverter(val typeData: TypeData) : Fetcher<HttpResponse, Any> {

        override suspend fun fetch(response: CallResult): Any {
            val call =
                when (response) {
                    is CallResult.Failure -> throw HttpStatusException(
                        HttpStatusCode.InternalServerError,
                        response.throwable.message ?: "Unknown"
                    )

                    is CallResult.Success -> response.response
                }
            val status = call.status
            // The range is inclusive, so 299 still decodes and 300 throws.
            if (status.value in 200..299) {
                return call.call.body(typeData.typeInfo)
            }
            // Any other status is reported together with the response body text.
            throw HttpStatusException(call.status, call.bodyAsText(Charsets.UTF_8))
        }
    }
}

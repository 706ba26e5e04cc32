package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse

/**
 * Sends the requests of the API classes built on one ApiServiceConfig (Ktorfit's converter helper):
 * each request goes out on the config's HttpClient, and the converter the config picks for the
 * return type turns the outcome into the value the API method returns.
 */
class KtorfitConverterHelper(private val ktorfit: ApiServiceConfig) {

    /**
     * With a converter for typeData, a failed request reaches the converter as CallResult.Failure
     * and the converter decides what to do with it. Without one, the response itself is returned
     * when typeData asks for HttpResponse, and otherwise its body decoded as typeData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <ReturnType> suspendRequest(
        typeData: TypeData,
        requestBuilder: HttpRequestBuilder.() -> Unit,
    ): ReturnType? {
        val converter = ktorfit.intercept(typeData)
        if (converter != null) {
            val result = try {
                CallResult.Success(ktorfit.httpClient.request { requestBuilder() })
            } catch (exception: Exception) {
                CallResult.Failure(exception)
            }
            return converter.fetch(result) as ReturnType?
        }
        val response = ktorfit.httpClient.request { requestBuilder() }
        if (typeData.typeInfo.type == HttpResponse::class) return response as ReturnType
        return response.call.bodyNullable(typeData.typeInfo) as ReturnType?
    }
}

/** The same helper under the names the generated service classes give it. */
typealias KtorfitServiceCreator = KtorfitConverterHelper
typealias KtorfitRequestExecutor = KtorfitConverterHelper
typealias ApiRequestFactory = KtorfitConverterHelper

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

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

    /**
     * The form the service classes call: suspendRequest for typeInfo, with no qualified type name.
     */
    suspend fun <ReturnType> request(
        typeInfo: TypeInfo,
        requestBuilder: HttpRequestBuilder.() -> Unit,
    ): ReturnType? = suspendRequest(TypeData("", emptyList(), typeInfo), requestBuilder)

    /**
     * The form the generated API classes call: sends the request that requestBuilder sets up on
     * client, and returns the outcome as the converter for typeInfo (qualifiedName names the
     * type, "" where the class gives none) makes it, as suspendRequest does.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <ReturnType> executeStatement(
        client: HttpClient,
        requestBuilder: HttpRequestBuilder.() -> Unit,
        typeInfo: TypeInfo,
        qualifiedName: String,
    ): ReturnType {
        val typeData = TypeData(qualifiedName, emptyList(), typeInfo)
        val converter = ktorfit.intercept(typeData)
        if (converter != null) {
            val result = try {
                CallResult.Success(client.request { requestBuilder() })
            } catch (exception: Exception) {
                CallResult.Failure(exception)
            }
            return converter.fetch(result) as ReturnType
        }
        val response = client.request { requestBuilder() }
        if (typeInfo.type == HttpResponse::class) return response as ReturnType
        return response.call.bodyNullable(typeInfo) as ReturnType
    }
}

/** The same helper under the name the generated service classes give it. */
typealias KtorfitServiceCreator = KtorfitConverterHelper

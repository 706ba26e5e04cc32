/*
 * Wraps an HttpClient so that each suspend call passes a request builder and an expected result
 * type to the shared KtorfitConverterHelper.executeStatement, then casts the returned value to
 * that type. Three calls wrap their argument in a RequestConfigurer with a different number, while
 * fetchList only points the request at baseUrl.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.url
import io.ktor.util.reflect.typeInfo

class HttpFetcher(
    val baseUrl: String,
    private val httpClient: HttpClient,
    private val executor: KtorfitConverterHelper
) {
    suspend fun fetchInfo(action: FeedAction): StickerId {
         // The body-carrying calls are POSTs that RequestConfigurer builds (22 here, 21 and 23
         // below), each on its own HttpFetcherPipeline URL; the typeInfo must match the cast.
         return executor.executeStatement(
             httpClient,
             RequestConfigurer(action, this, 22),
             typeInfo<StickerId>(),
             ""
         ) as StickerId
    }

    /**
     * The result is Unit, so the caller only sees whether executeStatement completes or throws.
     */
    suspend fun postAction(request: DeleteStickerRequest): Unit {
         return executor.executeStatement(
             httpClient,
             RequestConfigurer(request, this, 21),
             typeInfo<Unit>(),
             ""
         ) as Unit
    }

    suspend fun postBody(body: PostBodyData): Unit {
         return executor.executeStatement(
             httpClient,
             RequestConfigurer(body, this, 23),
             typeInfo<Unit>(),
             ""
         ) as Unit
    }

    /**
     * The cast cannot check the element type at runtime, so a wrong element type would only fail
     * once an element is used.
     */
    suspend fun fetchList(): List<MessageAppearance> {
         return executor.executeStatement(
             httpClient,
             { url(baseUrl) },
             typeInfo<List<MessageAppearance>>(),
             ""
         ) as List<MessageAppearance>
    }
}

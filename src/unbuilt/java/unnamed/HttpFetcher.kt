package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.util.reflect.typeInfo

class HttpFetcher(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val executor: KtorfitConverterHelper
) {
    suspend fun fetchInfo(action: FeedAction): StickerId {
         // Every call targets the same baseUrl, so only the body tells the requests apart; the
         // typeInfo must match the cast.
         return executor.executeStatement(
             httpClient,
             {
                 url(baseUrl)
                 setBody(action)
             },
             typeInfo<StickerId>(),
             ""
         ) as StickerId
    }

    suspend fun postAction(request: DeleteStickerRequest): Unit {
         return executor.executeStatement(
             httpClient,
             {
                 url(baseUrl)
                 setBody(request)
             },
             typeInfo<Unit>(),
             ""
         ) as Unit
    }

    suspend fun postBody(body: PostBody): Unit {
         return executor.executeStatement(
             httpClient,
             {
                 url(baseUrl)
                 setBody(body)
             },
             typeInfo<Unit>(),
             ""
         ) as Unit
    }

    /**
     * No body is set here. Only the List is checked by this cast, not its element type.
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

/*
 * Implements search by building a request initializer from the query and passing it, with the full
 * List<LightProfile> type, to the service creator.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class SearchServiceImpl(_ktorfit: ApiServiceConfig) : SearchService {
    val ktorfit: ApiServiceConfig = _ktorfit
    val ktorfitHelper: KtorfitServiceCreator = KtorfitServiceCreator(_ktorfit)

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun search(query: String): List<LightProfile> {
        val requestBuilder = HttpRequestInitializer(this, query)
        val type = typeOf<List<LightProfile>>()
        val typeInfo = TypeInfo(List::class, type)
        // A null response throws here.
        return ktorfitHelper.request<List<LightProfile>>(typeInfo, requestBuilder)!!
    }
}

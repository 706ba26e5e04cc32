/*
 * Implements MusicService by turning each call into a suspending request through a
 * KtorfitServiceCreator built from the given ApiServiceConfig. Each method pairs a request builder
 * with type data for MusicService.Response and passes both to the shared delegate.
 */
package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MusicServiceImpl(
    val ktorfit: ApiServiceConfig,
) : MusicService {

    val delegate = KtorfitServiceCreator(ktorfit)

    override suspend fun search(param: String): MusicService.Response {
        val builder = SearchRequestBuilder(this, param)
        val type = typeOf<MusicService.Response>()
        val typeData = RequestFactory2.create(
            MusicService.Response::class.java,
            type.javaType,
            type,
            TypeData.Companion,
        )
        // The !! throws a NullPointerException if the delegate returns null instead of a response.
        return delegate.suspendRequest(typeData, builder)!!
    }

    override suspend fun chart(): MusicService.Response {
        val builder = RequestConfigurator(this)
        val type = typeOf<MusicService.Response>()
        val typeData = RequestFactory2.create(
            MusicService.Response::class.java,
            type.javaType,
            type,
            TypeData.Companion,
        )
        return delegate.suspendRequest(typeData, builder)!!
    }
}

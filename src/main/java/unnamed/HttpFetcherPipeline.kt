package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points an HttpFetcher (sticker API) POST at its endpoint, picked by [tag] as RequestConfigurer
 * passes it: 0 fetchInfo's action (FeedAction, case 22, answered with a StickerId), 1 the sticker
 * delete (DeleteStickerRequest, case 21), any other postBody's request (PostBodyData, case 23,
 * tag 3). No file names these paths: they are inferred from the requests' names, beside the
 * "stickers/..." paths of the sticker search. baseUrl is joined as plain text, so it must end in
 * a slash.
 */
class HttpFetcherPipeline(private val api: HttpFetcher, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            0 -> "stickers/create"
            1 -> "stickers/delete"
            else -> "stickers/save"
        }
        url.takeFrom(api.baseUrl + path)
    }
}

package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points a group API POST at its endpoint, picked by [tag] as RequestConfigurer passes it: 0 the
 * peer-to-peer group (GetP2PGroupBody, case 9), 1 the media effect (SetMediaEffectBody, case 8),
 * any other the client event (ClientEventBody, case 10, tag 5). No file names these paths: they
 * are inferred from the request bodies' names, in the group API's "v1/group/..." style. baseUrl is
 * joined as plain text, so it must end in a slash.
 */
class MediaPipeline(private val api: GroupApiImpl, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            0 -> "v1/group/p2p"
            1 -> "v1/group/media/set-effect"
            else -> "v1/group/client-event"
        }
        url.takeFrom(api.baseUrl + path)
    }
}

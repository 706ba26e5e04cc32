package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Moved from LambdaDispatcher4 kinds 23, 24, 26 and 27 (its else branch): the URL blocks that
// RequestConfigurer hands to HttpRequestBuilder.url. Each kind joins its client's baseUrl and path.
class ClientUrlBlock(val kind: Byte, val target: Any?) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val target = this.target
        when (kind.toInt()) {
            23 -> {
                val api = target as TypedHttpRequester
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // No separator is inserted, so baseUrl must end with "/" to give
                // "<base>/v1/call/request".
                builder.takeFrom(api.baseUrl + "v1/call/request")
                return Unit
            }
            24 -> {
                val api = target as RemoteGroupPublisher
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                builder.takeFrom(api.baseUrl + "v1/group/add-multiple-media")
                return Unit
            }
            26 -> {
                val api = target as ApiClient4
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                builder.takeFrom(api.baseUrl + "v1/share")
                return Unit
            }
            else -> {
                // This branch also receives any unrecognised kind, so the cast fails unless target
                // really is a ContactsApiClient (the storage presign client).
                val api = target as ContactsApiClient
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                builder.takeFrom(api.baseUrl + "v2/storage/presign")
                return Unit
            }
        }
    }
}

package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points an ApiRequestClient POST at its endpoint, picked by [tag] as RequestConfigurer passes it:
 * 0 fetchUnit's request (case 12), 2 accepting a matching request (AcceptMatchingRequestBody, case
 * 13), any other accepting a matching user (AcceptMatchingUserBody, case 14, tag 3). No file names
 * these paths: they are inferred from the request bodies' names. baseUrl is joined as plain text,
 * so it must end in a slash.
 */
class ApiRequestPipeline(private val api: ApiRequestClient, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            0 -> "v1/matching/seen"
            1 -> "v1/matching/users" // guess: fetchRecapList's list (ListRequestBlock)
            2 -> "v1/matching/request/accept"
            else -> "v1/matching/user/accept"
        }
        url.takeFrom(api.baseUrl + path)
    }
}

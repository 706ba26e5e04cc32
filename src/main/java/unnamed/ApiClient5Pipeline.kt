package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath

/**
 * Points ApiClient5's body-less group POST (RequestConfigurer case 4, [tag] 1) at the group's
 * endpoint: baseUrl + "v1/group/" + the path-encoded id + "/join". No file names this path: it is
 * inferred from the request's form (a POST on one group with no body), in the group API's style.
 */
@OptIn(ExperimentalStdlibApi::class)
class ApiClient5Pipeline @JvmExposeBoxed constructor(
    private val api: ApiClient5,
    private val groupId: GroupId,
    private val tag: Byte,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        buildEndpoint(api.baseUrl, "v1/group/", groupId.toString().encodeURLPath(), "/join", url)
    }
}

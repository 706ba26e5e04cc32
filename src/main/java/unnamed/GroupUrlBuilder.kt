/*
 * Points a request at the group endpoint under the Ktorfit base URL and adds media and replies
 * limits as query parameters.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import kotlin.Unit

class GroupUrlBuilder(
    private val config: GroupServiceImpl,
    private val groupId: GroupId,
    private val mediaLimit: Int,
    private val repliesLimit: Int,
    private val builder: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(it: URLBuilder, builder: URLBuilder) {
        // No slash is inserted before v1, so the base URL must end with one; path-encoding keeps
        // the id inside one segment.
        it.takeFrom("${this.config.ktorfit.baseUrl}v1/group/${groupId.toString().encodeURLPath()}")
        // this.builder is the constructor's request builder, not the same-named URLBuilder
        // parameter.
        this.builder.parameter("media_limit", mediaLimit.toString())
        this.builder.parameter("replies_limit", repliesLimit.toString())
    }
}

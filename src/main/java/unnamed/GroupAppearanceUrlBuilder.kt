/*
 * Points a Ktor URL builder at this group's set-appearance endpoint under the service base URL,
 * with the group id path-encoded.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

class GroupAppearanceUrlBuilder(val service: GroupServiceImpl, val groupId: GroupId) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        url.takeFrom("${service.ktorfit.baseUrl}v1/group/${groupId.toString().encodeURLPath()}/set-appearance")
    }
}

/*
 * Points a URL builder at a group's leave-invitation endpoint, with the group ID's string form
 * escaped as one path segment.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class LeaveInvitationUrlBuilder(
    val apiConfig: GroupInvitationApi,
    val groupId: GroupId,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val baseUrl = apiConfig.config.baseUrl
        url.takeFrom(baseUrl + "v1/group/" + encodePathSegment(groupId.toString(), false) + "/invitation/leave")
    }
}

package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom

/**
 * Points a request at the delete endpoint ([kind] 0) or the react endpoint of a group reply.
 */
class ReplyUrlBuilder(
  private val api: GroupApi,
  private val groupId: GroupId,
  private val replyId: String?,
  private val kind: Byte,
) : (URLBuilder, URLBuilder) -> Unit {

  override fun invoke(builder: URLBuilder, base: URLBuilder) {
    when (kind.toInt()) {
      0 -> {
        // Both ids are encoded, '/' included, so that each stays inside one path segment. For
        // example, group g1 and reply r2 give baseUrl + "v1/group/g1/reply/r2/delete".
        builder.takeFrom(
          api.baseUrl + "v1/group/" + groupId.toString().encodeURLParameter() +
            "/reply/" + "$replyId".encodeURLParameter() + "/delete"
        )
      }
      else -> {
        // Any kind other than 0 builds the react URL.
        builder.takeFrom(
          api.baseUrl + "v1/group/" + groupId.toString().encodeURLParameter() +
            "/reply/" + "$replyId".encodeURLParameter() + "/react"
        )
      }
    }
  }
}

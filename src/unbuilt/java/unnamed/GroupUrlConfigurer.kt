/*
 * Sets the URL for a group request to the base URL plus v1/group/ and the path-encoded group id,
 * and adds the media and replies limits as query parameters.
 */
package unnamed

class GroupUrlConfigurer(
    @JvmField val config: GroupServiceImpl,
    @JvmField val groupId: GroupId,
    @JvmField val mediaLimit: Int,
    @JvmField val repliesLimit: Int,
    @JvmField val params: RequestBuilder
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(parameterUrl: UrlBuilder, encodedPathSegmentsUrl: UrlBuilder) {
        val baseUrl = config.ktorfit.baseUrl
        // No slash is inserted between baseUrl and v1, so the result is only a valid path when
        // baseUrl ends with one.
        parameterUrl.takeFrom(baseUrl + "v1/group/" + groupId.toString().encodeUrlPath(false))
        params.parameter("media_limit", mediaLimit.toString())
        params.parameter("replies_limit", repliesLimit.toString())
    }
}

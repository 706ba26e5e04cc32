/*
 * Sets uploadUrl's path to the base URL, then v2/group/, then the encoded group id, then
 * /add-media. downloadUrl is not changed.
 */
package unnamed

class GroupAddMediaUrlBuilder(
    private val apiConfig: GroupMediaServiceConfig,
    private val groupId: GroupId
) : (UrlBuilder, UrlBuilder) -> Unit {

    override fun invoke(uploadUrl: UrlBuilder, downloadUrl: UrlBuilder) {
        UrlBuilders.setPath(
            uploadUrl,
            """
            ${apiConfig.endpoint.baseUrl}v2/group/${groupId.toString().urlEncode(false)}/add-media
            """.trimIndent()
        )
    }
}

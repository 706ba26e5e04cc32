/*
 * Points the first URL builder at the participated-groups path under the configured base URL and
 * adds named parameters to the request builder. groups_limit is always added, and each of
 * last_timestamp_ms, media_in_group_limit and replies_in_group_limit is added only when it is
 * non-null. The second builder is unused.
 */
package unnamed

class ParticipatedGroupsUrlBuilder(
    private val owner: GroupServiceImpl,
    private val groupsLimit: Int,
    private val lastTimestampMs: Long?,
    private val mediaInGroupLimit: Int?,
    private val repliesInGroupLimit: Int?,
    private val params: RequestBuilder
): (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(
        p1: UrlBuilder,
        p2: UrlBuilder,
    ) {
        p1.append(
            StringBuilder().apply {
                append(owner.config.baseUrl)
                append("v1/group/participated")
            }.toString()
        )
        params.add(
            "groups_limit",
            groupsLimit.toString()
        )
        // A null value leaves the parameter out entirely rather than sending it empty; a value
        // such as 1700 is sent as the text "1700".
        lastTimestampMs?.let {
            params.add(
                "last_timestamp_ms",
                it.toString()
            )
        }
        mediaInGroupLimit?.let {
            params.add(
                "media_in_group_limit",
                it.toString()
            )
        }
        repliesInGroupLimit?.let {
            params.add(
                "replies_in_group_limit",
                it.toString()
            )
        }
    }
}

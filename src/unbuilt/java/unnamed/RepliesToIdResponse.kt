package unnamed

/**
 * Serialized response holding replies and an optional nextUpdate value.
 */
@Serializable2
data class RepliesToIdResponse(
    val replies: List<Reply>,
    val nextUpdate: Int?,
)

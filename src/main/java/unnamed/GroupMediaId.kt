/*
 * Pairs a media identifier with a group identifier as one serializable value.
 */
package unnamed

@kotlinx.serialization.Serializable
@OptIn(ExperimentalStdlibApi::class)
data class GroupMediaId(@get:JvmExposeBoxed val mediaId: GroupId, val groupId: GroupId)

/*
 * A MediaHandle variant that pairs a group media id with its scaled media.
 */
package unnamed

data class HandleMediaScaled(
    val mediaId: GroupMediaId,
    val scaled: GroupMedia,
) : MediaHandle()

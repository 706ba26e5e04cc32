/*
 * Pairs a group with one of its media as a single value.
 */
package unnamed

data class Params3(
    val group: Group,
    val media: GroupMedia,
)

/*
 * Holds group ids, restore ids and media; prints itself as Params.
 */
package unnamed

data class MediaParams2(
    val groupIds: Set<Long>,
    val restoreIds: Set<Long>,
    val media: ArrayList<Media>,
) {
    override fun toString(): String =
        "Params(groupIds=$groupIds, restoreIds=$restoreIds, media=$media)"
}

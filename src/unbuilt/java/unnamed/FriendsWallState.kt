/*
 * Immutable snapshot bundling the walls list, selected wall, list state, segmentation results and
 * pop-up.
 */
package unnamed

data class FriendsWallState(
    val entryPoint: FriendsWallEntryPoint,

    val walls: List<FriendWall?>,

    val current: FriendWall?,

    val listState: WallListState,

    val segmenter: Segmenter?,

    val segmented: Map<String, Pair<Segment, SegmentMeta?>>,

    val popUp: PopUp
)

package unnamed

/**
 * How a recap item's media is framed (`group_recap_item.segmentation_style`). Stored by name:
 * EntityInserter kinds 8/16 write it, GroupRecapRepository reads it back.
 */
enum class SegmentationStyle {
    SEGMENTED,
    POLAROID,
    TAPE,
    POST_STAMP,
    REGULAR,
}

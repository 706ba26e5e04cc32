/*
 * Immutable state for making a sticker from one GroupMedia: border and background options,
 * optional segmenter, segmentation load, publish result and pop-up.
 */
package unnamed

data class AddMediaToStickersState(
    val params: StickerParams2,
    val media: GroupMedia,
    val isBorderEnabled: Boolean,
    val isBackgroundRemoved: Boolean,
    val selectedBorderColor: Color,
    val segmenter: Segmenter?,
    val segmented: LoadState<SegmentedData>,
    val publishState: PublishResult<Unit>,
    val popUp: PopUpState
)

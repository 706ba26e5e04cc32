/*
 * Immutable state for setting an avatar, covering the picked image and its source, publish
 * progress, the border and background-removal options, and segmentation. Because every field is a
 * val, a change means building a new instance.
 */
package unnamed

data class SetAvatarState(
    val avatar: String?,
    val source: PickSource?,
    val publishState: PublishResult,
    val isBorderEnabled: Boolean,
    val isBackgroundRemoved: Boolean,
    val selectedBorderColor: Color?,
    val borderColors: List<Color>,
    val segmented: LoadState<CIImage?>,
    val segmenter: Segmenter?,
    val publishedSource: PickSource?,
) {
    companion object {
        /**
         * In the starting state nothing is picked, both options are off, borders come from
         * BorderColors.DEFAULT, and segmentation begins as ErrorState(null).
         */
        val DEFAULT = SetAvatarState(
            avatar = null,
            source = null,
            publishState = PublishStates,
            isBorderEnabled = false,
            isBackgroundRemoved = false,
            selectedBorderColor = null,
            borderColors = BorderColors.DEFAULT,
            segmented = ErrorState(null),
            segmenter = null,
            publishedSource = null,
        )
    }
}

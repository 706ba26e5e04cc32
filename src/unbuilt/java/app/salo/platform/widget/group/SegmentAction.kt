/*
 * Resolves an image for one media item and reports it to the provider as a HandleSegmented action
 * keyed by the media's editorKey. A raw path comes from the media state, and the segmenter's path
 * is tried when the media is segmentable. The chosen path is then loaded as a bitmap and wrapped
 * as segmentation.
 */
package app.salo.platform.widget.group

import unnamed.BlockedStatus
import unnamed.DefaultSegmentation
import unnamed.EmptyGroupState
import unnamed.EventGroupState
import unnamed.InfoGroupState
import unnamed.Media
import unnamed.OutcomeFailure
import unnamed.OutcomeSuccess
import unnamed.isSegmentable

internal class SegmentAction(
    private val media: Media,
    private val state: HomeScreenWidgetState,
    private val dataProvider: HomeScreenWidgetDataProvider,
) {

    suspend fun run() {
        val source = media.state
        val imageRaw = when (source) {
            is InfoGroupState -> {
                source.imagePath
            }

            is EventGroupState -> {
                // Event states prefer eventSegment and fall back to imagePath when it is null.
                source.eventSegment ?: source.imagePath
            }

            is EmptyGroupState -> {
                null
            }
        }
        val imageSegmented = if (isSegmentable(media)) {
            // A failed segmentation gives null, so the raw path is used instead.
            when (val outcome = state.segmenter.segment(media)) {
                is OutcomeSuccess -> outcome.value
                is OutcomeFailure -> null
            }?.path
        } else {
            null
        }
        // The segmented image wins over the raw one.
        val imageIdentity = imageSegmented ?: imageRaw
        val imageBitmap = imageIdentity
            ?.let { dataProvider.getImage(dataProvider.context, it) }
        // With no path or no loaded bitmap, the result is DefaultSegmentation(null). Any bitmap is
        // wrapped in BlockedStatus.
        val segmentation = when (imageBitmap) {
            null -> DefaultSegmentation(null)
            else -> BlockedStatus(imageBitmap)
        }
        val resultOp = HomeScreenWidgetAction.HandleSegmented(media.editorKey, segmentation)

        dataProvider.sendActionInternal(resultOp)
    }
}

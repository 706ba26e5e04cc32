/*
 * Shows media to pick from as a swipeable stack of full-size previews. The flow at 56 splits the
 * items at the current index: the current item and those after it are drawn on top of each other,
 * and earlier items sit one width per step to the left. All of them move with the shared swipe
 * offset. A drag filter blocks swipes while processing, past either end, and drags with no
 * horizontal part. A one-time tip nudges the stack left. Camera mode adds a capture view, and an
 * empty-media placeholder covers the stack when something is selected but there are no images.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import kotlinx.coroutines.flow.flow
import unnamed.AddMediaToGroupState.PhotoCategory
import unnamed.AddMediaToGroupState.PhotoImage

@Composable
fun MediaPickerMediaPreview(
    modifier: Modifier = Modifier,
    store: StateStore,
    state: AddMediaToGroupState,
    swipeState: SwipeState,
    switchSelection: (PhotoImage) -> Unit,
    cameraPhotoTaken: (MediaItem?) -> Unit,
    tipShown: () -> Unit
) {
    val shapes = LocalAppShapes.current
    // drag reads state through this holder because onDrag keeps the same function from the first
    // composition; reading the parameter would give stale values.
    val latestState = rememberUpdatedState(state)

    // Drops a drag that has no image left to move to in its direction
    fun drag(offset: Offset): Offset {
        // For example, at index 0 a drag with x = 30 becomes zero, and x = -30 passes if more
        // items follow. Any drag with x = 0 also becomes zero.
        return when {
            latestState.value.imageCount < 1 -> Offset.Zero
            latestState.value.isInProcess -> Offset.Zero
            (!(offset.x > 0f) || latestState.value.mediaData.currentIndex == 0) &&
                (!(offset.x < 0f) || latestState.value.mediaData.currentIndex == latestState.value.mediaData.items.lastIndex) -> Offset.Zero
            else -> offset
        }
    }

    // This pair is shown until the flow first emits. For Around, the first selected image is the
    // only stacked item.
    val initialFlow = remember(state.category) {
        Pair(
            emptyList<PhotoImage>(),
            listOfNotNull(if (state.category is PhotoCategory.Around) state.selectedImages.firstOrNull() else null)
        )
    }
    val mediaData = state.mediaData
    // For example, with 5 items and currentIndex 2, items 0–1 are leading and items 2–4 are
    // stacked.
    val (leadingImages, stackedImages) = remember(mediaData) {
        flow {
            emit(Pair(mediaData.items.take(mediaData.currentIndex), mediaData.items.drop(mediaData.currentIndex)))
        }
    }.collectAsState(initialFlow).value

    // The tip needs the flag and at least two images. It is skipped when the filter would zero the
    // nudge, for example on the last image.
    LaunchedEffect(state.shouldShowAnimationTip, latestState.value.imageCount) {
        if (!state.shouldShowAnimationTip) {
            return@LaunchedEffect
        }
        if (state.imageCount <= 1) {
            return@LaunchedEffect
        }
        // A leftward nudge of a seventh of the width, for example -100 px for a width of 700.
        val tipOffset = drag(Offset(-swipeState.width / 7, 0f))
        if (tipOffset == Offset.Zero) {
            return@LaunchedEffect
        }
        swipeState.dragBy(tipOffset)
        tipShown()
    }

    // There are no keys, so the shape from the first composition is kept.
    val previewModifier = remember { Modifier.fillMaxSize().clip(shapes.cardShape) }

    // Keyed on the holder, which stays the same object, so the same drag function is handed to
    // swipeToSwitch on every recomposition.
    val onDrag = remember(latestState) { ::drag }

    BoxWithConstraints(
        modifier = modifier.swipeToSwitch(state = swipeState, onDrag = onDrag),
        content = {
            if (state.mediaData.category is PhotoCategory.Camera) {
                MediaPickerCameraPermissions {
                    IndicatorContent(
                        modifier = previewModifier,
                        progressState = store,
                        progressStyle = state,
                        content = cameraPhotoTaken
                    )
                }
            }

            // Drawn from the back, so the first image ends on top and is the only clickable one
            for (index in stackedImages.lastIndex downTo 0) {
                val item = stackedImages[index]
                key(item) {
                    // Only the front item follows the offset and takes clicks. Clicks are off
                    // while processing or in camera mode.
                    val itemModifier = if (index == 0) {
                        Modifier
                            .graphicsLayer { translationX = swipeState.offsetX }
                            .then(previewModifier)
                            .clickable(
                                enabled = !state.isInProcess && state.mediaData.category !is PhotoCategory.Camera,
                                onClick = { switchSelection(item) }
                            )
                    } else {
                        previewModifier
                    }
                    MediaPickerPreviewItem(
                        modifier = itemModifier,
                        imageItem = item,
                        progressState = state,
                        switchSelection = switchSelection
                    )
                }
            }

            for (index in leadingImages.indices) {
                val item = leadingImages[index]
                key(item) {
                    MediaPickerPreviewItem(
                        modifier = Modifier
                            .graphicsLayer { translationX = swipeState.offsetX - constraints.maxWidth * (leadingImages.size - index) }
                            .then(previewModifier),
                        imageItem = item,
                        progressState = state,
                        switchSelection = switchSelection
                    )
                }
            }

            // Show indicator when appropriate
            val showIndicator = state.mediaData.selectedItem != null &&
                    state.mediaData.category !is PhotoCategory.Camera &&
                    state.imageCount < 1

            if (showIndicator) {
                // Drawn last, so it covers the stack. It is given an empty click handler.
                PreviewPlaceholder(
                    previewModifier.background(Color.Black, RectangleShape).noRippleClickable {},
                    rememberVectorPainter(AppIcons.EmptyMedia)
                )
            }
        }
    )
}

@Composable
private fun MediaPickerPreviewItem(
    modifier: Modifier = Modifier,
    imageItem: PhotoImage?,
    progressState: AddMediaToGroupState,
    switchSelection: (PhotoImage) -> Unit
) {
    // Only an image whose media is not empty gets a real preview
    val hasMedia = remember(imageItem) {
        // Recomputed only when the item changes. A null item or an empty uri falls back to the
        // placeholder.
        if (imageItem != null) {
            val media = imageItem.media
            media.uri.isNotEmpty()
        } else {
            false
        }
    }
    if (imageItem != null && hasMedia) {
        // Selection is enabled outside camera mode. The item shows as selected when selectedImages
        // contains it.
        SelectableMediaPreview(
            modifier,
            imageItem,
            progressState.mediaData.category !is PhotoCategory.Camera,
            progressState.selectedImages.contains(imageItem),
            switchSelection
        )
    } else {
        PreviewPlaceholder(modifier, rememberVectorPainter(AppIcons.MediaPlaceholder))
    }
}

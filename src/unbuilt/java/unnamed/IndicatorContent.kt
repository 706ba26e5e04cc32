/*
 * Shows the media picker camera for a progress indicator and passes each captured Photo straight
 * to content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun IndicatorContent(
    modifier: Modifier,
    progressState: UploadProgressState<Any?, Any?>,
    progressStyle: ProgressIndicatorData,
    content: (Photo) -> Unit,
) {
    MediaPickerCamera(
        modifier = modifier,
        progressState = progressState,
        isLockCameraAspectRatio = remember(progressStyle.entryPoint) {
            progressStyle.entryPoint is ScreenContent.Lock
        },
        takePhotoTimestampMs = (progressStyle.state.category as ProgressIndicatorData.MediaSource.Camera)
            .takePhotoTimestampMs,
        onCapture = content,
    )
}

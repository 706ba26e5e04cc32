/*
 * Shows a camera media picker bound to the store, read-only for the lock entry point, keyed by the
 * camera category's photo timestamp; the state's category must be Camera, or the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun IndicatorContent(
    modifier: Modifier,
    progressState: StateStore,
    progressStyle: ProgressIndicatorData,
    content: (Photo) -> Unit,
) {
    MediaPickerCamera(
        modifier = modifier,
        store = progressState,
        readonly = remember(progressStyle.entryPoint) {
            // Remembered against entryPoint, so this check reruns only when the entry point
            // changes, not on every recomposition.
            progressStyle.entryPoint is NavDestination.LockDestination
        },
        photoId = (progressStyle.state.category as AddMediaToGroupState.PhotoCategory.Camera)
            .takePhotoTimestampMs,
        photoTaken = content,
    )
}

/*
 * Holds a snapshot of the media picker's camera: lens facing, lock, flashlight, zoom, an optional
 * focus point, and whether a photo capture is idle or in progress.
 */
package unnamed

data class MediaPickerCameraState(
        val cameraManager: MediaCameraManager,
        val withLock: Boolean,
        val facing: LensFacing,
        val flashlightState: CameraOptions.FlashlightState,
        val zoomFactor: Float,
        val focusPointCoordinates: FocusPoint?,
        val photoCaptionState: CaptureState
) {
    companion object {}
    sealed class CaptureState {
        data object Idle : CaptureState()
        data class InProgress(val initialPhoto: PhotoReference? = null) : CaptureState()
    }
}

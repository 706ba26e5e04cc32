/*
 * Defines the closed set of camera actions: commands without data are singleton data objects, and
 * events carrying a photo URI, camera state, zoom change, point, open flag or filter name are data
 * classes, so a `when` over CameraAction can be exhaustive.
 */
package unnamed

sealed class CameraAction {
    data object Init : CameraAction()
    data object SwitchCameraFlashlight : CameraAction()
    data object SwitchZoom : CameraAction()
    data object SwitchCameraFacing : CameraAction()

    data object TakePhoto : CameraAction()
    data class OnPhotoReady(val photoUri: String) : CameraAction()
    data class OnCameraStateChanged(val state: CameraState) : CameraAction()
    data class ApplyZoomChange(val change: Float) : CameraAction()
    data class SetAEPoint(val data: PointData) : CameraAction()
    data class ChangeCameraOpenState(val shouldOpen: Boolean) : CameraAction()
    /** An effect chip picked: the filter's name, null for none. */
    data class SelectFilter(val name: String?) : CameraAction()

    // The names MediaPickerCamera gives these actions.
    typealias Focus = SetAEPoint
    typealias Zoom = ApplyZoomChange
    /**
     * Resetting zoom is the same action as switching zoom, not a separate one.
     */
    typealias ResetZoom = SwitchZoom
    typealias SwitchCamera = SwitchCameraFacing
    typealias ToggleFlashlight = SwitchCameraFlashlight
    typealias FocusChanged = ChangeCameraOpenState
}

/*
 * Copies each state emitted by the camera handler into the camera manager's state flow, replacing
 * only its openState field.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

private suspend fun listenCameraState(
    cameraHandler: CameraHandler,
    cameraManager: PlatformCameraManager,
) {
    cameraHandler.state.onEach { state ->
        cameraManager.stateFlow.update {
            it.copy(openState = state)
        }
    }.collect()
}

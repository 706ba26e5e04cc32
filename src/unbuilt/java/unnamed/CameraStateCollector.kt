/*
 * Mirrors MediaRecorder state changes into PlatformCameraManager. An error state becomes a camera
 * event, while idle and running states update the shared camera status. A running state also
 * passes its surface and size to the manager's handler, if one is set. listenState suspends while
 * it collects, so it returns only when the state flow completes or the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CameraStateCollector(
    private val source: MediaRecorder,
    private val cameraManager: PlatformCameraManager,
) {
    suspend fun listenState() = source.state.onEach { state ->
        when (state) {
            is MediaRecorder.RecordState.ErrorState -> {
                cameraManager.events.send(CameraEvent.Error(state.error))
            }
            MediaRecorder.RecordState.IdleState -> {
                cameraManager.state.update {
                    it.copy(status = CameraStatus.Idle)
                }
            }
            is MediaRecorder.RecordState.RunningState -> {
                cameraManager.state.update {
                    // System.nanoTime() is a monotonic clock for measuring elapsed time, not
                    // wall-clock time.
                    it.copy(status = CameraStatus.Running(startTime = System.nanoTime()))
                }
                cameraManager.handler?.apply {
                    sendMessage(
                        obtainMessage(
                            2,
                            RenderTarget(
                                surface = state.surface,
                                sizeLambda = state.size,
                            )
                        )
                    )
                }
            }
        }
    }.collect()
}

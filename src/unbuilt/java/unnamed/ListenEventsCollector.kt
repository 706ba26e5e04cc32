/*
 * Collects the recorder's eventFlow, wraps each item in CameraEvent.Recorded and sends it to the
 * camera manager's events; returns only when eventFlow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ListenEventsCollector(
    private val recorder: VideoRecorder,
    private val cameraManager: PlatformCameraManager
) {

    // Пересылает события рекордера в поток событий камеры
    suspend operator fun invoke() {
        recorder.eventFlow
            .onEach { data -> cameraManager.events.send(CameraEvent.Recorded(data)) }
            .collect()
    }
}

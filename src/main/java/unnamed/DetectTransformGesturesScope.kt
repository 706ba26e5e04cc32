/*
 * Detects pinch zoom, pan and rotation from a pointer stream. invoke waits for a first down, then
 * reads Main-pass events, adding up zoom, rotation and pan until any of their motions passes the
 * touch slop. From then on it reports each event's own changes to onGesture and consumes moved
 * pointers. The loop ends once any change was already consumed or no pointer stays pressed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.PI
import kotlin.math.abs

// Класс DetectTransformGesturesScope — обработка жестов пинча, сдвига и поворота
internal class DetectTransformGesturesScope(
    // Флаг блокировки поворота при зуме и сдвиге
    private val panZoomLock: Boolean,
    // onGesture — коллбек при обработке жеста
    // centroid - центр события
    // pan - смещение
    // zoom - зум
    // rotation - поворот
    private val onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {

    suspend fun AwaitPointerEventScope.invoke() {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // Ждём первого касания, даже если оно уже обработано
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // If another handler already consumed any change, the event is skipped and the loop
            // ends after it.
            val canceled = event.changes.fastAny { it.isConsumed }
            if (!canceled) {
                val currentCentroidSize = event.calculateCentroidSize(useCurrent = true)
                val previousCentroidSize = event.calculateCentroidSize(useCurrent = false)
                // A single pointer gives a centroid size of zero, so zoom stays 1 instead of
                // dividing by zero.
                val zoomChange = if (currentCentroidSize == 0f || previousCentroidSize == 0f) {
                    1f
                } else {
                    // Fingers moving from 100 px to 120 px from their centroid give 1.2.
                    currentCentroidSize / previousCentroidSize
                }
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()

                // До преодоления touchSlop накапливаем изменения
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Degrees become arc length at the centroid distance: 10 degrees at 100 px is
                    // about 17.5 px, comparable with the slop.
                    val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        rotationMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        // Decided once: with panZoomLock, a gesture that starts with little
                        // rotation reports zero rotation until it ends.
                        lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    if (effectiveRotation != 0f ||
                        zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation)
                    }
                    // Consuming moved pointers shows other detectors that this gesture has taken
                    // them.
                    event.changes.fastForEach {
                        if (it.positionChanged()) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.fastAny { it.pressed })
    }
}

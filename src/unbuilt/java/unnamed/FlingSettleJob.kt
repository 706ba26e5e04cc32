/*
 * Follows a multi-pointer gesture, event by event, until its summed zoom, rotation or pan moves
 * far enough, then forwards each further change to the handler. Zoom, rotation and pan build up in
 * the shared holders until the first crossing. That crossing sets the settled and snapping flags,
 * which stay set for later events. From then on, each event grows the shared scale, may drop
 * rotation, invokes the callback and consumes the moved pointer changes.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs

/**
 * Tracks zoom, rotation and pan of a pointer gesture. Once one of them passes
 * [threshold], each further change is reported to [dispatcher] and moved
 * pointer changes are consumed. Runs until an event arrives already consumed
 * or no pointer is pressed any more.
 */
internal class FlingSettleJob(
    private val scrollState: DispatcherType,
    private val scale: FloatValue,
    private val settled: BoolHolder,
    private val zoom: FloatValue,
    private val rotation: FloatValue,
    private val pan: SwipeTracker,
    private val threshold: Float,
    private val snapping: BoolHolder,
    private val enabledState: ReadableState,
    private val dispatcher: TransformHandler,
) {
    suspend fun CoroutineScope4.run() {
        while (true) {
            val gesture = setPointerType(scrollState)
            val canceled = gesture.changes.any { it.isConsumed() }
            if (!canceled) {
                val zoomChange = PointerTimeKt.zoom(gesture)
                var rotationChange = PointerTimeKt.rotation(gesture)
                val panChange = PointerTimeKt.pan(gesture)
                // The pan is scaled by the current scale, so later scale growth enlarges later pan
                // deltas.
                val panDelta = DurationValue.scaleBy(scale.value, panChange)
                if (!settled.value) {
                    zoom.value *= zoomChange
                    rotation.value += rotationChange
                    pan.value = DurationValue.plus(pan.value, panDelta)
                    val centroidSize = PointerTimeKt.centroidSize(gesture, false)
                    // Turns zoom into distance at the centroid, e.g. summed zoom 1.2 with centroid
                    // size 50 gives 0.2*50 = 10.
                    val zoomMotion = abs(1f - zoom.value) * centroidSize
                    // Rotation is in degrees and becomes arc length, e.g. 10° with centroid size
                    // 90 gives 10*π*90/180 ≈ 15.7.
                    val rotationMotion = abs(rotation.value * PI.toFloat() * centroidSize / 180f)
                    val panMotion = DurationValue.distance(pan.value)

                    if (zoomMotion > threshold || rotationMotion > threshold || panMotion > threshold) {
                        settled.value = true
                        // Rotation is locked only when the enabled state is true and rotation was
                        // under the threshold at the moment of settling.
                        snapping.value = (enabledState.value as Boolean) && rotationMotion < threshold
                    }
                }
                if (settled.value) {
                    scale.value *= zoomChange
                    if (snapping.value) rotationChange = 0f
                    // The callback runs only when rotation, zoom or pan actually changed in this
                    // event.
                    if (rotationChange != 0f || zoomChange != 1f || !DurationValue.isEqual(panDelta, 0L)) {
                        // The first argument is the unspecified position value.
                        dispatcher.handler.callback.invoke(
                            DurationValue(9205357640488583168L),
                            zoomChange,
                            DurationValue(panDelta),
                            rotationChange
                        )
                    }
                    gesture.changes.forEach { if (PointerChecks.hasMoved(it)) it.consume() }
                }
            }
            // The loop ends on a consumed event or when all pointers are up; otherwise it reads
            // the next event.
            if (canceled || gesture.changes.none { it.pressed }) break
        }
    }
}

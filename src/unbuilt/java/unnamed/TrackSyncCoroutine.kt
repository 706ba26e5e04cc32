/*
 * Handles one pointer gesture on a track. It waits for the first down and picks a plugin whose
 * matrix can handle that point, then sorts the gesture into press, long press, drag or cancel. A
 * press selects the target, and a long press reports the hold, its vertical drags and its end. A
 * drag writes a live pan, zoom and rotation transform into the shared TrackSyncState, then either
 * lets the finish callback handle it or applies the final placement.
 */
package unnamed

internal suspend fun syncTrackCoroutine(
    track: PointerCriteria,
    requiredTransformSupport: ParsableDouble,
    trackState: TrackSyncState,
) {
    val down = track.awaitFirstDown(requireUnconsumed = false)
    val size = track.size.toSize()
    // Sorting is ascending by priority, so the lowest priority value that can handle the down
    // position wins.
    val supportedPlugin = requiredTransformSupport.availablePlugins()
        .sortedWith(compareBy { it.priority })
        .firstOrNull {
            it.matrix.canHandle(down.position, size)
        }
    if (supportedPlugin == null) {
        // With no plugin found, the callback fires only on a normal lift (non-null up), and a
        // cancelled pointer returns silently.
        if (track.waitForUpOrCancellation(PointerEventPass.Main) != null) {
            requiredTransformSupport.onNoSupportedPluginFound()
        }

        return
    }

    // Consume event as we're handling it internally.
    down.consume()
    // Timeout and slop both come from the track's view configuration.
    val gesture =
        track.awaitLongPress(track.viewConfiguration.longPressTimeoutMillis, track.viewConfiguration.touchSlop)
    when (gesture) {
        GestureResult.PRESS -> {
            requiredTransformSupport.onPluginSelected(supportedPlugin.target)
        }

        GestureResult.LONG_PRESS -> {
            requiredTransformSupport.onTrackStepHeld(supportedPlugin.target)
            var ev = track.awaitPointerEvent()

            while (true) {
                val primaryPointer = ev.changes.
                firstOrNull()

                // This is the vertical movement of the first change since the last event: previous
                // y 100 and current y 112 gives 12, and zero deltas are not reported.
                val primaryDrag = primaryPointer?.let { it.position.y - it.previousPosition.y } ?: 0.0f
                if (primaryDrag != 0.0f) {
                    requiredTransformSupport.onTrackStepDrag(supportedPlugin.target, primaryDrag)
                }

                ev.changes.forEach { it.consume() }
                // Every change is consumed before this check, and the loop ends once no pointer
                // remains pressed.
                if (ev.changes.none { it.pressed }) break
                ev = track.awaitPointerEvent()
            }
            requiredTransformSupport.onTrackStepHeldEnd(supportedPlugin.target)
        }

        GestureResult.DRAG -> {
            var startTransform = supportedPlugin.matrix
            var position = down.position
            trackState.isDragging = true
            trackState.selectedTarget.value = supportedPlugin.target
            trackState.transform.value = startTransform

            var isMulti = false
            var ev = track.awaitPointerEvent()
            while (true) {
                // Once two pointers have been pressed together, isMulti stays true for the rest of
                // the drag.
                isMulti = isMulti || ev.changes.count { it.pressed } > 1
                ev.changes.firstOrNull()?.let {
                    position = it.position
                }

                val offset = ev.pointerCentroid()
                val zoom = ev.pinchZoom()
                val rotation = ev.pinchRotation()

                // The pan is normalized to the track size so the position stays within 0..1.
                if (size.width > 0.0f && size.height > 0.0f) {
                    // Example: an offset x of 50 on width 200 adds 0.25, so x 0.9 becomes 1.15 and
                    // is clamped to 1.0. Scale multiplies by zoom within 0.2..4.0, and angle
                    // accumulates unclamped.
                    startTransform = startTransform.copy(
                        x = (offset.x / size.width + startTransform.x).coerceIn(0.0f, 1.0f),
                        y = (offset.y / size.height + startTransform.y).coerceIn(0.0f, 1.0f),
                        scale = (startTransform.scale * zoom).coerceIn(0.2f, 4.0f),
                        angle = startTransform.angle + rotation,
                    )
                }

                // The transform is published on every event, even when a zero size left it
                // unchanged.
                trackState.transform.value = startTransform

                requiredTransformSupport.onTrackStepDragUpdate(supportedPlugin.target, position, isMulti)

                ev.changes.forEach {
                    // Only changes reporting wasSecondaryPressed are consumed here.
                    if (it.wasSecondaryPressed()) {
                        it.consume()
                    }
                }
                if (ev.changes.none { it.pressed }) break
                ev = track.awaitPointerEvent()
            }

            // The accumulated transform is applied only when the finish callback returns false,
            // and isDragging is cleared either way.
            if (!requiredTransformSupport.onTrackStepDragFinished(supportedPlugin.target, position, isMulti)) {
                requiredTransformSupport.onStepPlacementApply(supportedPlugin.target, startTransform)
            }
            trackState.isDragging = false
        }

        // A cancelled gesture does nothing more, though the down was already consumed.
        GestureResult.CANCELLED -> {}
    }
}

/*
 * Follows one pointer from its first sample and reports vertical drag once that drag passes the
 * touch slop. Each iteration adds the pointer's position to a velocity tracker and its packed x/y
 * delta to a running total. Before the slop is passed, a total that leaves the slop without a
 * dominant positive vertical part ends the method with no callback. After the slop is passed, each
 * step's vertical delta goes to onStep and the change is consumed. When the loop condition fails,
 * onFinished receives the vertical velocity, or 0.
 */
package unnamed

import kotlin.math.abs

class RouteDistanceCollector(
    private val onFinished: (Float) -> Unit,
    private val onStep: (Float) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope4) {
        val initialEvent = Coroutines.awaitPointerSample(scope, false, DispatcherType.Initial)
        val maxVelocity = AnimationHolder()
        maxVelocity.tracker.addPosition((initialEvent as PointerInputChange).b, initialEvent.c)

        var hitTouchSlop = false
        var cumulativeDrag = 0L
        var eventHolder = scope.setPointerType(DispatcherType.Initial)

        while (true) {
            // Find the change that matches our initial id
            var activeChange: PointerInputChange? = null
            val changes = eventHolder.changes
            for (c in changes) {
                if (PointerId.a(c.id, initialEvent.id)) {
                    activeChange = c
                    break
                }
            }

            // Continue only if the active change exists, it is the only change, and it is still down
            val condition = activeChange != null && changes.size <= 1 && activeChange.d

            if (condition) {
                val c = activeChange!!
                maxVelocity.tracker.addPosition(c.b, c.c)
                val dragDelta = ConnectedRoomMapper.distanceOf(c, false)
                cumulativeDrag = DurationValue.add(cumulativeDrag, dragDelta)

                if (!hitTouchSlop) {
                    val touchConfig = scope.scope.viewConfiguration
                    val threshold0 = touchConfig.touchSlop

                    // Low 32 bits hold the vertical component, high 32 bits the horizontal one
                    val dragY0 = Float.fromBits((cumulativeDrag and 0xFFFFFFFFL).toInt())
                    val dragX0 = Float.fromBits((cumulativeDrag shr 32).toInt())
                    // Passing needs a positive vertical total above the slop that also beats the
                    // horizontal size: with slop 8, y=10 and x=-4 pass, while y=-10, or y=5 with
                    // x=9, fall through to the magnitude check.
                    if (dragY0 > threshold0 && dragY0 > abs(dragX0)) {
                        hitTouchSlop = true
                    } else {
                        val magnitude = DurationValue.magnitude(cumulativeDrag)
                        // Ends without calling either callback, so no step or finish is reported
                        // for this gesture.
                        if (magnitude > threshold0) return
                    }
                }

                if (hitTouchSlop) {
                    // Only the low 32 bits of this frame's delta are used, so onStep gets the
                    // vertical step, not the running total.
                    val dist = (dragDelta and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) }
                    onStep(dist)
                    c.consume()
                }

                eventHolder = scope.setPointerType(DispatcherType.Initial)
            } else {
                val finalResult = if (hitTouchSlop) {
                    // Velocity is computed only when the tracked change was found and its d check
                    // is false; in every other case the finish value is 0.
                    if (activeChange == null || activeChange.d) 0f
                    else {
                        val position = maxVelocity.calculateVelocity(SizeKt.of(Float.MAX_VALUE, Float.MAX_VALUE))
                        FloatUtilsKt.velocityY(position)
                    }
                } else 0f

                if (hitTouchSlop) {
                    onFinished(finalResult)
                }
                return
            }
        }
    }
}

/*
 * Animates an item that drifts and spins inside a measured area, writing position, velocity and
 * rotation into state holders the caller owns. As a suspend (CoroutineScope) -> Unit it can be
 * passed straight to a coroutine launcher. Each run derives bounds from sizeState. It then either
 * seeds random motion once, guarded by initializedState, or clamps the kept position into the new
 * bounds. Finally it loops per frame, moving the item, reflecting off edges and calling onBounce.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.IntSize
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

class BounceAnimation(
    private val padding: Float,
    private val speed: Float,
    private val rotationSpeed: Float,
    private val sizeState: MutableState<IntSize>,
    private val initializedState: MutableState<Boolean>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val velocityX: MutableState<Float>,
    private val velocityY: MutableState<Float>,
    private val rotation: MutableState<Float>,
    private val rotationSpeedState: MutableState<Float>,
    private val onBounce: MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a measured size there are no bounds, so the run ends before the frame loop
        // starts.
        if (sizeState.value.width <= 0 || sizeState.value.height <= 0) {
            return
        }
        // Bounds are fixed for this run. Example: width 300 and padding 40 give maxX 260; padding
        // wider than the area clamps to 0.
        var maxX = sizeState.value.width - padding
        if (maxX < 0.0f) {
            maxX = 0.0f
        }
        var maxY = sizeState.value.height - padding
        if (maxY < 0.0f) {
            maxY = 0.0f
        }
        if (!initializedState.value) {
            offsetX.value = Random.nextFloat() * maxX
            offsetY.value = Random.nextFloat() * maxY
            // Random quadrant, then an angle between 30 and 60 degrees inside it
            val angle = Random.nextInt(4) * 1.5707964f + (Random.nextFloat() * 0.5235988f + 0.5235988f)
            velocityX.value = cos(angle) * speed
            velocityY.value = sin(angle) * speed
            rotation.value = Random.nextFloat() * 360.0f
            rotationSpeedState.value = if (Random.nextBoolean()) rotationSpeed else -rotationSpeed
            initializedState.value = true
        } else {
            // Later runs keep the existing motion and only pull the offset back inside bounds that
            // may have shrunk.
            offsetX.value = offsetX.value.coerceIn(0.0f, maxX)
            offsetY.value = offsetY.value.coerceIn(0.0f, maxY)
        }

        var lastFrameTime = 0L
        while (true) {
            val frameTime = withFrameNanos { it }
            // The first frame just records its time, as there is no earlier frame to measure
            // elapsed time against.
            if (lastFrameTime != 0L) {
                val deltaTime = (frameTime - lastFrameTime) / 1.0E9f

                var newX = velocityX.value * deltaTime + offsetX.value
                var newY = velocityY.value * deltaTime + offsetY.value

                var bounced = false

                // Reflect off the edges and reverse the matching velocity
                if (newX < 0.0f) {
                    newX = -newX
                    velocityX.value = -velocityX.value
                    bounced = true
                }
                if (newX > maxX) {
                    // Mirrors the overshoot back inside: maxX 100 and newX 105 give 95.
                    newX = 2 * maxX - newX
                    velocityX.value = -velocityX.value
                    bounced = true
                }
                if (newY < 0.0f) {
                    newY = -newY
                    velocityY.value = -velocityY.value
                    bounced = true
                }
                if (newY > maxY) {
                    newY = 2 * maxY - newY
                    velocityY.value = -velocityY.value
                    bounced = true
                }

                offsetX.value = newX
                offsetY.value = newY

                // Kotlin's % keeps the sign, so a negative spin keeps rotation within (-360, 360).
                rotation.value = (rotationSpeedState.value * deltaTime + rotation.value) % 360f

                if (bounced) {
                    onBounce.value.invoke()
                }
            }

            lastFrameTime = frameTime
        }
    }
}

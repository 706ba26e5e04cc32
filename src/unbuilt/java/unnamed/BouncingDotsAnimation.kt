/*
 * Plays one bounce at the latest touch point through Compose state shared with the caller: it adds
 * a dot, schedules the dot's removal and shows a bubble. It then grows the scale over 110 ms,
 * shrinks it over 140 ms and clears the bubble.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BouncingDotsAnimation(
    private val count: Int,
    private val scale: Animatable<Float, *>,
    private val dotSize: Float,
    private val dots: SnapshotStateList<DotState>,
    private val scope: CoroutineScope,
    private val bubble: MutableState<BubblePosition?>,
    private val containerSize: MutableState<IntSize>,
    private val touchX: MutableState<Float>,
    private val touchY: MutableState<Float>,
) {
    suspend fun run() {
        // A zero count resets the bubble and scale without adding a dot.
        if (count == 0) {
            bubble.value = null
            scale.snapTo(0.0f)
            return
        }
        val width: Int = containerSize.value.width
        // A container not yet measured, with width zero, skips the run because the bubble's side
        // depends on the width.
        if (width <= 0) return
        // Centers on the dot: a touch at 100 with a dot size of 20 gives 110.
        val targetX: Float = touchX.value + dotSize / 2.0f
        val targetY: Float = touchY.value + dotSize / 2.0f
        val newDot = DotState(x = targetX, y = targetY, char = SafeRandomStringsInternal.entryFor(count).random)
        dots.add(newDot)
        // Removal is queued in scope, so the dot is dropped once the bubble's grow and shrink time has passed.
        scope.launch {
            delay(110L + 140L)
            dots.remove(newDot)
        }
        // The second argument is true in the right half, so width 400 and x 210 gives true because
        // 210 is greater than 200.
        bubble.value = BubblePosition(
            SafeRandomStringsInternal.choices.random(),
            targetX > width / 2.0f,
            targetX,
            targetY,
        )
        scale.snapTo(0.0f)
        scale.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 110))
        scale.animateTo(targetValue = 0.0f, animationSpec = tween(durationMillis = 140))
        bubble.value = null
    }
}

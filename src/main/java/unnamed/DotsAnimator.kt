package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Animates a label followed by an ellipsis that fills up one dot per frame
 * and then clears again, with a 400 ms delay between frames.
 */
class DotsAnimator(
    private val output: MutableState<String>,
    private val label: String,
) {
    /**
     * There are 4 frames per cycle: "label.  ", "label.. ", "label...", "label   ". The space
     * padding keeps the length at three characters. The loop ends only when the coroutine is
     * cancelled.
     */
    suspend fun animate() {
        val blank = "   "
        val dots = StringBuilder(blank)
        while (true) {
            val frames = dots.length + 1
            for (step in 0 until frames) {
                if (step < dots.length) {
                    dots.setCharAt(step, '.')
                } else {
                    dots.setLength(0)
                    dots.append(blank)
                }
                output.value = label + dots
                delay(400)
            }
        }
    }
}

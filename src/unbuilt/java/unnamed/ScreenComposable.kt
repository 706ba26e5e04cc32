/*
 * renderScreen tags the screen, keeps one ScreenRenderer across recompositions for each
 * combination of screen and argument lambdas, and hands it to ScreenHost with key. When executed,
 * DurationTrackingTask measures the whole seconds since startMs on AppClock and tracks a
 * ScreenClose event that includes them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun renderScreen(
    key: Any? = Unit,
    screen: Screen,
    createArgs: (Map<String, Any>) -> Map<String, Any> = { emptyMap() },
    screenArgs: (Map<String, Any>) -> Map<String, Any> = { emptyMap() },
) {
    setScreenTag(screen)
    // The lambdas are remember keys, so passing a new lambda instance rebuilds the renderer.
    val render = remember(screen, createArgs, screenArgs) { ScreenRenderer(screen, createArgs, screenArgs) }
    ScreenHost(key, render)
}

class DurationTrackingTask(
    val startMs: Long,
    val screen: Screen,
    val args: (Map<String, Any>) -> Map<String, Any>,
) : Task {
    override fun execute() {
        // Converting to seconds truncates, so 1999 ms after startMs reports 1.
        val duration = (AppClock.currentMillis() - startMs).toDuration(DurationUnit.MILLISECONDS)
            .toLong(DurationUnit.SECONDS)
        val arguments = args(mutableMapOf())
        arguments.putValue("duration", duration)
        Analytics.track(ScreenEvent.ScreenClose(screen, arguments))
    }
}

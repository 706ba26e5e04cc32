/*
 * Rises from 0.1 to 1 within the first tenth, holds until 80%, then falls to 0; e.g. 1000 ms gives
 * keys at 0, 100, 800 and 1000.
 */
package unnamed

fun KeyframesBuilder(config: TimingConfig): KeyframeTimeline.Builder.() -> Unit = {
    durationMillis = config.durationMillis
    0.1f           at 0
    1f             at (0.1f * config.durationMillis).toInt()
    1f             at (config.durationMillis * 0.8f).toInt()
    0f             at config.durationMillis
}

/*
 * Event carrying a map from string keys to Long durations.
 */
package unnamed

data class VideoDurationsLoaded(
    val durations: Map<String, Long>,
) : BaseEvent2()

/*
 * Event selecting camera media; metadata defaults to empty, live activity to null.
 */
package unnamed

data class SelectCameraMedia(val resource: MediaItem2?, val metadata: List<Any> = emptyList(), val liveActivity: LiveActivitySource? = null): BaseEvent2()

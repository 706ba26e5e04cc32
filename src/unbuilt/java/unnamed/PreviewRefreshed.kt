/*
 * Event carrying a preview id and the Result of refreshing it.
 */
package unnamed

data class PreviewRefreshed(val id: Long, val result: Result) : ViewEvent()

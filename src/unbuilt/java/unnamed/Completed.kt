/*
 * Serializable result that holds an optional ScreenData.ThreadAction and extends LazyHolder.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Completed(
    val joinedParams: ScreenData.ThreadAction?,
) : LazyHolder() {
    companion object
}

/*
 * Serializable LazyHolder subclass that wraps a single ScreenData value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JoinPreview(
    val params: ScreenData,
) : LazyHolder()

/*
 * A serializable widget background that refers to a photo by its URI string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Photo3(val uri: String) : WidgetBackground() {
    override fun toString(): String = "Photo(uri=$uri)"
}

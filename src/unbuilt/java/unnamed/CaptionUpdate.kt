/*
 * Editor event carrying the new caption text.
 */
package unnamed

data class CaptionUpdate(val caption: String): EditorEvent()

/*
 * Holds a media id, layout, background id and overlay text, and prints itself under the name
 * Params.
 */
package unnamed

data class MediaParams(val mediaId: GroupMediaId,
		val layout: MediaLayout,
		val backgroundId: Int,
		val overlay: String) {
	override fun toString(): String =
		"Params(mediaId=$mediaId, layout=$layout, backgroundId=$backgroundId, overlay=$overlay)"
}

/*
 * Describes a sticker by drawable, aspect ratio, and start and end points.
 */
package unnamed

data class StickerSpec (
	val drawable : kt4,
	val aspect : Float,
	val start : StickerPoint,
	val end : StickerPoint
)

/*
 * Holds a serializable description of styled text: its content, size, alignment, and optional
 * color, font family and background.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TextSpec(
	val text: String,
	val color: String?,
	val fontSize: Double,
	val fontFamily: String? = null,
	val background: String? = null,
	val alignment: String
) {
	/**
	 * Labels the output Text rather than TextSpec, while listing every property.
	 */
	override fun toString(): String =
		"Text(text=$text, color=$color, fontSize=$fontSize, fontFamily=$fontFamily, background=$background, alignment=$alignment)"
}

/*
 * Serializable media record with an optional title and cover image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Media2(
	val title: Title?,
	val coverImage: CoverImage?,
) {
	companion object
}

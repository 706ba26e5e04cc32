/*
 * Serializable interest record with a title, category, poster link, a level defaulting to 2, and
 * an optional parent interest.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GeneralInterest(
    val title: String,
    val category: String,
    // Url for poster
    val posterUrl: String,
    val level: Int = 2,
    val parent: GeneralInterest?,
) {
    companion object
}

/*
 * Immutable value holding one category's id, display label and icon URL.
 */
package unnamed

data class FandomCategory(
    val id: String,
    val label: String,
    val iconUrl: String
)

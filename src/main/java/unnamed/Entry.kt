/*
 * Serializable record pairing a title string with a description string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Entry(
    val title: String,
    val description: String
)

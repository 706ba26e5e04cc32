/*
 * Serializable audio reference: a URL plus its duration in milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Audio(
    val url: String,
    val durationMs: Long
) : InterestsBase()

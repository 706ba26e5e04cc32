/*
 * Serializable wrapper for a single string stored under the key medium.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Image(val medium: String)

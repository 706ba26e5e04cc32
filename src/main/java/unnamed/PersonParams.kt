/*
 * A serializable wrapper around a single user id string, with an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PersonParams(
    val userId: String,
) {
    companion object
}

/*
 * Serializable profile activity record in which geolocation and birthday are optional and default
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileActiveDto(
    val id: String,
    val lastActiveTimestampMs: Long,
    val geolocation: ConfigPayload? = null,
    val birthdayTimestampMs: Long? = null,
) {
    companion object
}

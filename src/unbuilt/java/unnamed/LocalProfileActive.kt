/*
 * Record of a profile id, last-active time, optional geolocation and birthday timestamp.
 */
package unnamed

data class LocalProfileActive(
    val id: String,
    val lastActiveTimestampMs: Long,
    val geolocation: ConfigPayload?,
    val birthdayTimestampMs: Long?
)

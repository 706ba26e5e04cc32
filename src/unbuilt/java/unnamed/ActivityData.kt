/*
 * Holds an activity timestamp in milliseconds, an optional geolocation payload and an optional
 * birthday timestamp; toString labels the value as Data.
 */
package unnamed

data class ActivityData(
    val activeTimestampMs: Long,
    val geolocation: ConfigPayload?,
    val birthdayTimestampMs: Long?
) {
    override fun toString(): String =
        "Data(activeTimestampMs=$activeTimestampMs, geolocation=$geolocation, birthdayTimestampMs=$birthdayTimestampMs)"
}

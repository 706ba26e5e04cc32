/*
 * Serializable profile record for a user account. Properties with defaults may be missing from
 * input, while avatarMeta and utcOffsetMs, though nullable, have no default and must be present.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MeetingInfo(
    val id: String,
    val username: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val avatarMeta: AvatarMeta?,
    val backgroundUrl: String? = null,
    val accentColor: Int? = null,
    val status: UserStatus? = null,
    val birthdayTimestampMs: Long? = null,
    val isMatchingEnabled: Boolean? = null,
    val school: School = NoSchool,
    val interests: List<Interest>? = null,
    val utcOffsetMs: Long?,
    val creationTimestampMs: Long,
) {
    /**
     * Prints under the label Account rather than the class name, and includes every property,
     * phone number and birthday among them.
     */
    override fun toString(): String =
        "Account(id=$id, username=$username, phoneNumber=$phoneNumber, firstName=$firstName, " +
            "lastName=$lastName, avatarUrl=$avatarUrl, avatarMeta=$avatarMeta, backgroundUrl=$backgroundUrl, " +
            "accentColor=$accentColor, status=$status, birthdayTimestampMs=$birthdayTimestampMs, " +
            "isMatchingEnabled=$isMatchingEnabled, school=$school, interests=$interests, " +
            "utcOffsetMs=$utcOffsetMs, creationTimestampMs=$creationTimestampMs)"
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * Core account information about the user.
 */
@Serializable
data class EventSession(
    val id: String,
    val username: String? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatarUrl: String? = null,
    val avatarMeta: AvatarMeta? = null,
    val backgroundUrl: String? = null,
    val accentColor: Int? = null,
    val status: UserStatus? = null,
    val interests: List<DiskStorage>? = null,
    val avatarType: ContentKind? = null,
    val platform: String? = null,
    val locale: String? = null,
    val birthdayTimestampMs: Long? = null,
    val isMatchingEnabled: Boolean? = null,
    val school: SchoolData? = null,
    val isSchoolSkipped: Boolean? = null,
    val utcOffsetMs: Long? = null,
    val featureFlags: Map<String, Long>? = null,
    val appVersion: String? = null,
    /** Firebase Cloud Messaging device token for push notifications. */
    val fcmToken: String? = null,
    val creationTimestampMs: Long? = null,
    val updateTimestampMs: Long? = null,
) {
    /**
     * This overrides the data-class toString. It lists every property in declaration order under
     * the label RareAccount, so a new property must be added here by hand. Every property except
     * id defaults to null, so kotlinx.serialization can decode payloads that omit them.
     */
    override fun toString(): String =
        "RareAccount(id=$id, username=$username, phoneNumber=$phoneNumber, " +
            "firstName=$firstName, lastName=$lastName, avatarUrl=$avatarUrl, " +
            "avatarMeta=$avatarMeta, " +
            "backgroundUrl=$backgroundUrl, accentColor=$accentColor, " +
            "status=$status, interests=$interests, avatarType=$avatarType, " +
            "platform=$platform, locale=$locale, birthdayTimestampMs=$birthdayTimestampMs, " +
            "isMatchingEnabled=$isMatchingEnabled, school=$school, " +
            "isSchoolSkipped=$isSchoolSkipped, utcOffsetMs=$utcOffsetMs, " +
            "featureFlags=$featureFlags, appVersion=$appVersion, " +
            "fcmToken=$fcmToken, " +
            "creationTimestampMs=$creationTimestampMs, " +
            "updateTimestampMs=$updateTimestampMs)"
}

/*
 * Serializable data class holding a user's account fields, stored under a fixed serial name with
 * snake_case JSON keys set per property. Only id is required. Every other property defaults to
 * null, so a payload carrying just the id still decodes, and absent keys stay null instead of
 * failing. Its toString is written by hand and labels the output RareAccount rather than with the
 * class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Core account information about the user.
 */
@Serializable
@SerialName("app.salo.domain.account.RareAccount")
data class EventSession(
    val id: UserId,
    val username: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    @SerialName("avatar_meta")
    val avatarMeta: AvatarMeta? = null,
    @SerialName("background_url")
    val backgroundUrl: String? = null,
    @SerialName("accent_color")
    val accentColor: Int? = null,
    @SerialName("status_data")
    val status: UserStatus? = null,
    val interests: List<InterestSource>? = null,
    @SerialName("avatar_type")
    val avatarType: ContentKind? = null,
    val platform: String? = null,
    val locale: String? = null,
    @SerialName("birthday_timestamp_ms")
    val birthdayTimestampMs: Long? = null,
    @SerialName("is_matching_enabled")
    val isMatchingEnabled: Boolean? = null,
    @SerialName("school_data")
    val school: SchoolData? = null,
    @SerialName("school_skipped")
    val isSchoolSkipped: Boolean? = null,
    @SerialName("utc_offset_ms")
    val utcOffsetMs: Long? = null,
    @SerialName("feature_flags")
    val featureFlags: Map<String, Long>? = null,
    @SerialName("app_version")
    val appVersion: String? = null,
    /** Firebase Cloud Messaging device token for push notifications. */
    @SerialName("fcm_token")
    val fcmToken: String? = null,
    @SerialName("creation_timestamp_ms")
    val creationTimestampMs: Long? = null,
    @SerialName("update_timestamp_ms")
    val updateTimestampMs: Long? = null,
) {
    // Overrides the data-class default so the label matches the serial name. It prints phoneNumber
    // and fcmToken as they are, so logging an instance writes those values out. Because the string
    // is built by hand, any property added to the constructor must also be added here or it will
    // be left out of the output.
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

/*
 * Decodes one account JSON object with the app's Json settings and compares it with an
 * EventSession built by hand. This checks that every snake_case key lands on its camelCase
 * property.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The account (EventSession) decoded under its serial names. The app's Json codec (JsonFactory,
 * registry key kotlinx.serialization.json.Json) is not in the build yet; its settings are used here.
 */
class EventSessionTest {
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        // explicitNulls = false lets absent nullable fields decode as null. coerceInputValues
        // replaces a null or unknown enum value with the property's default.
        explicitNulls = false
    }

    @Test
    fun accountJsonDecodesUnderItsSerialNames() {
        val account = json.decodeFromString(
            EventSession.serializer(),
            """{"id":"u1","username":"ann","phone_number":"+100","first_name":"Ann","last_name":"Lee",""" +
                """"avatar_url":"https://img.example/u1.png","accent_color":5,"utc_offset_ms":3600000,""" +
                """"feature_flags":{"beta":1},"app_version":"2.1","fcm_token":"t","is_matching_enabled":true,""" +
                """"creation_timestamp_ms":10,"update_timestamp_ms":11}""",
        )

        // The feature_flags value 1 is expected back as 1L, so the flag map's numbers decode as
        // Long.
        assertEquals(
            EventSession(
                id = UserId("u1"), username = "ann", phoneNumber = "+100", firstName = "Ann", lastName = "Lee",
                avatarUrl = "https://img.example/u1.png", accentColor = 5, utcOffsetMs = 3600000,
                featureFlags = mapOf("beta" to 1L), appVersion = "2.1", fcmToken = "t", isMatchingEnabled = true,
                creationTimestampMs = 10, updateTimestampMs = 11,
            ),
            account,
        )
    }
}

/*
 * Holds a user id, a token and a millisecond timestamp as a serializable value with field-by-field
 * equality. The four-argument constructor, used for deserialization, checks a bit mask of seen
 * fields before it assigns them. equals, hashCode and toString all cover the same three fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class FcmTokenInfo {
    @JvmField @SerialName("user_id") val userId: String
    @JvmField val token: String
    @JvmField @SerialName("timestamp_ms") val timestampMs: Long

    constructor(timestampMs: Long, userId: String, token: String) {
        this.userId = userId
        this.token = token
        this.timestampMs = timestampMs
    }

    // Used by deserialization: all three fields must have been present
    constructor(seenFields: Int, timestampMs: Long, userId: String, token: String) {
        // The low three bits must all be set. seenFields 7 or 15 passes, while 5 or 3 reports a
        // missing field against the class descriptor; higher bits are ignored.
        if (7 != (seenFields and 7)) {
            @OptIn(kotlinx.serialization.InternalSerializationApi::class) throwMissingFieldException(seenFields, 7, serializer().descriptor)
        }
        this.userId = userId
        this.token = token
        this.timestampMs = timestampMs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FcmTokenInfo) return false
        if (userId != other.userId) return false
        if (token != other.token) return false
        return timestampMs == other.timestampMs
    }

    override fun hashCode(): Int {
        var result: Int = userId.hashCode()
        result = result * 31 + token.hashCode()
        result = result * 31 + timestampMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "FcmTokenInfo(userId=" + userId + ", token=" + token + ", timestampMs=" + timestampMs + ")"
    }

    companion object
}

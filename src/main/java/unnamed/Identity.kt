/*
 * A value type for an optional user id and device id. Two instances are equal when both ids match,
 * with null matching only null, and the hash combines both ids, counting each null as 0.
 */
package unnamed

public class Identity(
    public val userId: String?,
    public val deviceId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Identity) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Identity(userId=$userId, deviceId=$deviceId)"
    }
}

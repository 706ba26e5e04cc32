/*
 * A RoomState2 case naming the user to report; equality, hash and text form depend only on userId,
 * so two instances for the same user are interchangeable.
 */
package unnamed

public class OpenReportReason(public val userId: String) : RoomState2() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenReportReason) return false
        val otherOpenReportReason = other as OpenReportReason
        return userId == otherOpenReportReason.userId
    }

    public override fun hashCode(): Int {
        return userId.hashCode()
    }

    public override fun toString(): String {
        return StringConcat.join("OpenReportReason(userId=", userId, ")")
    }
}

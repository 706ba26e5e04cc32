/*
 * Serializable interest variant holding one meeting group id, printed as Call.
 */
package unnamed

@kotlinx.serialization.Serializable
data class MeetingCall(
    val meetingId: GroupId,
) : InterestsBase() {
    override fun toString(): String = "Call(meetingId=$meetingId)"
}

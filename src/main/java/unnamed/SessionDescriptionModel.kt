package unnamed

/**
 * The realtime SDK's own form of a session description: its type and SDP text, mapped to and from
 * the WebRTC form by SessionDescriptionMapper.
 */
class SessionDescriptionModel(
    @JvmField val type: SessionType,
    @JvmField val description: String,
) {
    /** The SDP text under the name the SDK's Kotlin callers read. */
    val sdp: String get() = description
}

enum class SessionType { Offer, Pranswer, Answer, Rollback }

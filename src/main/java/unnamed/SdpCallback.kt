package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import realtimekit.org.webrtc.SdpObserver
import realtimekit.org.webrtc.SessionDescription

/**
 * The observer handed to the peer connection's createOffer/createAnswer (kind 10, the only kind
 * its callers use): resumes the waiting coroutine with the created description in the SDK's own
 * form, or with the failure.
 */
class SdpCallback(
    val kind: Byte,
    private val continuation: Continuation<SessionDescriptionModel>,
) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        continuation.resume(SessionDescriptionMapper.fromSessionDescription(sdp))
    }

    override fun onSetSuccess() {}

    override fun onCreateFailure(error: String?) {
        continuation.resumeWithException(RuntimeException("Creating SDP failed: $error"))
    }

    override fun onSetFailure(error: String?) {
        continuation.resumeWithException(RuntimeException("Setting SDP failed: $error"))
    }
}

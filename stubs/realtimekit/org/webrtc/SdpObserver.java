// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the callback of offer/answer creation and of setting a description.
package realtimekit.org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}

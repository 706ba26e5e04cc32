// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// a sender and the track it sends.
package realtimekit.org.webrtc;

public class RtpSender {
    private MediaStreamTrack track;

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }
}

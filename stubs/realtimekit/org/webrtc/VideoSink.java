// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// receives video frames.
package realtimekit.org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}

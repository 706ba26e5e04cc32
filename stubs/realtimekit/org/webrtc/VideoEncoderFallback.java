// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// a primary encoder with a fallback.
package realtimekit.org.webrtc;

public class VideoEncoderFallback implements VideoEncoder {
    public final VideoEncoder fallback;
    public final VideoEncoder primary;

    public VideoEncoderFallback(VideoEncoder fallback, VideoEncoder primary) {
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override
    public boolean isHardwareEncoder() {
        return primary.isHardwareEncoder();
    }
}

// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// a video source and the observer that capturers feed it through.
package realtimekit.org.webrtc;

public class VideoSource extends MediaSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
        }
    };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    // The SDK's sink body (held by the app's merged TaggedHandler) that hands a processed frame to
    // the native source; with no native source the frame goes to the capturer observer.
    public static void b(VideoSource source, VideoFrame frame) {
        source.capturerObserver.onFrameCaptured(frame);
    }
}

// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the texture that camera frames arrive on. No EGL context is made here, so create() answers null
// as it does when the native setup fails.
package realtimekit.org.webrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return null;
    }

    public void dispose() {
    }

    // The SDK's frame-available listener body (held by the app's merged FrameAvailableListener2):
    // no helper is ever made here, so no frame reaches it.
    public static void d(SurfaceTextureHelper helper, android.graphics.SurfaceTexture surfaceTexture) {
    }
}

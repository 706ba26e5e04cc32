// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the EGL render thread's release monitor. b is the SDK's default monitor (the body of a lambda
// that the app's merged DispatchingCallback holds): it lets the thread go when asked.
package realtimekit.org.webrtc;

public class EglThread {
    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }

    private EglThread() {
    }

    public static boolean b(EglThread eglThread) {
        return true;
    }
}

// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the EGL 1.4 connection. EglConnection.b is the SDK's own task (run from the app's merged
// InitTask); with no EGL display made here there is nothing for it to do.
package realtimekit.org.webrtc;

public class EglBase14Impl {
    public static class EglConnection {
        public static void b() {
        }
    }
}

// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the native log severities.
package realtimekit.org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }
}

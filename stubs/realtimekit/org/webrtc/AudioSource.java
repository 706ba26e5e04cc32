// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// an audio source.
package realtimekit.org.webrtc;

public class AudioSource extends MediaSource {
}

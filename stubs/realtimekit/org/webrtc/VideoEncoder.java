// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the encoder type that encoder factories hand out; there is no native encoder here.
package realtimekit.org.webrtc;

public interface VideoEncoder {
    class BitrateAllocation {
        public final int[][] bitratesBbs;

        public BitrateAllocation(int[][] bitratesBbs) {
            this.bitratesBbs = bitratesBbs;
        }
    }

    default long createNativeVideoEncoder() {
        return 0;
    }

    default boolean isHardwareEncoder() {
        return true;
    }
}

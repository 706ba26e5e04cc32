// Stands in for the realtime SDK's WebRTC-fork encoder wrapper, which runs a Java encoder's calls on
// one encoder thread (RateAllocationTask.java is a copy of one of its tasks). There is no native
// encoding in this build, so it only holds the encoder it wraps.
package unnamed

import realtimekit.org.webrtc.VideoEncoder

class EncoderWrapper(@JvmField val encoder: VideoEncoder) : VideoEncoder {
    override fun isHardwareEncoder(): Boolean = encoder.isHardwareEncoder
}

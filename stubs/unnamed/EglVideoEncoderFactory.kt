// Stands in for the realtime SDK's hardware video encoder factory on a shared EGL context: the
// encoders are native (MediaCodec through the SDK's WebRTC fork), which the build doesn't have, so
// it offers no codec and creates no encoder.
package unnamed

import realtimekit.org.webrtc.EglBase
import realtimekit.org.webrtc.VideoCodecInfo
import realtimekit.org.webrtc.VideoEncoder
import realtimekit.org.webrtc.VideoEncoderFactory

class EglVideoEncoderFactory(private val eglContext: EglBase.Context) : VideoEncoderFactory {
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? = null

    override fun getSupportedCodecs(): Array<VideoCodecInfo> = emptyArray()
}

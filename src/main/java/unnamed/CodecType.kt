package unnamed

import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat

/**
 * A video encoder setting: MIME type with an optional profile and level (set only as a pair).
 */
enum class CodecType(val mimeType: String, val profile: Int?, val level: Int?) {
    H265_MAIN(MediaFormat.MIMETYPE_VIDEO_HEVC, CodecProfileLevel.HEVCProfileMain, CodecProfileLevel.HEVCMainTierLevel41),
    H264_HIGH(MediaFormat.MIMETYPE_VIDEO_AVC, CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel41),
    H264_BASELINE_FALLBACK(MediaFormat.MIMETYPE_VIDEO_AVC, null, null),
}

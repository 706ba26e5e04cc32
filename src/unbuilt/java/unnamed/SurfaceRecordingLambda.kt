/*
 * Holds the arguments for a surface render and forwards them to ChatTreeKt.renderLayerFrames when
 * invoked.
 */
package unnamed

import android.view.Surface

class SurfaceRecordingLambda(
    private val surface: Surface,
    private val encoderConfig: EncoderConfig,
    private val scale: Float,
    private val width: Int,
    private val height: Int,
    private val bitrateValue: Long,
    private val options: ImageCache,
) {
    /**
     * Width's float bits fill the high 32 bits and height's the low 32; the mask keeps a negative
     * height pattern from sign-extending over the width half.
     */
    suspend operator fun invoke() = ChatTreeKt.renderLayerFrames(
        surface,
        encoderConfig,
        scale,
        // width and height packed as two float bit patterns into one Long
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL),
        bitrateValue,
        options,
    )
}

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

/** Moved from SubtitleFormatHandler's companion: createGradient and createColorStops. */
object GradientBrushes {
        /**
         * Raw float bits are masked to the low 32 bits so the packed Long is never sign-extended.
         * For example, 0f packs to 0 and +Infinity to 0x7F800000.
         */
        @JvmStatic
        fun createGradient(vararg pairs: Pair<Float, Color>): LinearGradient =
            createColorStops(
                *pairs,
                packedStart = 0.0f
                    .toRawBits()
                    .toLong() and 4294967295L,
                packedEnd = Float.POSITIVE_INFINITY
                    .toRawBits()
                    .toLong() and 4294967295L,
            )

        @JvmStatic
        fun createColorStops(
            vararg pairs: Pair<Float, Color>,
            packedStart: Long,
            packedEnd: Long,
        ): LinearGradient {
            // First element of each pair is the stop
            val colors = pairs.map { it.second }
            // Colors and stops keep the caller's pair order, and nothing sorts or validates the
            // stop positions.
            val stops = pairs.map { it.first }
            return Brush.linearGradient(
                *pairs,
                start = unpackOffset(packedStart),
                end = unpackOffset(packedEnd),
            ) as LinearGradient
        }

    /** An Offset from its packed form: x in the high 32 bits, y in the low 32 bits. */
    private fun unpackOffset(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

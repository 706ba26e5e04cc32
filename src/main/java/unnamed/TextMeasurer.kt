/*
 * Measures text by laying out a Compose Paragraph and packing its rounded minimum intrinsic width
 * and height into one Long with Intensities.pack. measureDefaultTextSize runs the same measurement
 * on a sample of ten H characters, limited to one line.
 */
package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

object TextMeasurer {
    val defaultText = "H".repeat(10)
    
    fun measureTextSize(
        style: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        text: String,
        maxLines: Int
    ): Long {
        // Default Constraints set no width limit, so the measured size comes only from the text,
        // the style and maxLines.
        return Paragraph(
            text,
            style,
            Constraints(),
            density,
            fontFamilyResolver,
            emptyList(),
            maxLines = maxLines,
            ellipsis = false
        ).let { item ->
            Intensities.pack(
                width = item.minIntrinsicWidth.roundToInt(),
                height = item.height.roundToInt()
            )
        }
    }

    fun measureDefaultTextSize(
        style: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
    ) = measureTextSize(
        style = style,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        text = defaultText,
        maxLines = 1
    )
}

package unnamed.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The spacings, sizes, font sizes and shapes that the app's screens read from LocalDimens,
 * LocalFontSizes, LocalTypography, LocalShapes and LocalColors: plain defaults, each holding the
 * names its readers use (no provider sets other values).
 */
data class Dimens(
    val horizontalPadding: Dp = 16.dp,
    val padding: Dp = 16.dp,
    val topPadding: Dp = 16.dp,
    val listVerticalPadding: Dp = 8.dp,
    val itemVerticalPadding: Dp = 12.dp,
    val screenPadding: Dp = 16.dp,
    val inputHeight: Dp = 56.dp,
    val sectionSpacing: Dp = 24.dp,
    val itemSpacing: Dp = 12.dp,
    val avatarSize: Dp = 40.dp,
    val checkSize: Dp = 24.dp,
    val listTopPadding: Dp = 8.dp,
    val listBottomPadding: Dp = 96.dp,
    val textSpacing: Dp = 8.dp,
    val dividerHeight: Dp = 1.dp,
    val tiny: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 6.dp,
    val medium: Dp = 8.dp,
    val large: Dp = 12.dp,
    val extraLarge: Dp = 16.dp,
)

data class FontSizes(
    val body: TextUnit = 16.sp,
    val title: TextUnit = 22.sp,
    val titleSize: TextUnit = 22.sp,
    val bodySize: TextUnit = 16.sp,
    val inputSize: TextUnit = 20.sp,
    val itemSize: TextUnit = 16.sp,
    val captionSize: TextUnit = 13.sp,
    val headlineSize: TextUnit = 20.sp,
    val small: TextUnit = 13.sp,
    val medium: TextUnit = 14.sp,
    val large: TextUnit = 16.sp,
)

data class Shapes(
    val buttonShape: Shape = CircleShape,
    val inputShape: Shape = RoundedCornerShape(16.dp),
    val roundShape: Shape = CircleShape,
    val circle: Shape = CircleShape,
    val rounded: Shape = RoundedCornerShape(12.dp),
)

val LocalDimens = staticCompositionLocalOf { Dimens() }

val LocalFontSizes = staticCompositionLocalOf { FontSizes() }

/** The font sizes under the name the create-group page reads them. */
val LocalTypography = LocalFontSizes

val LocalShapes = staticCompositionLocalOf { Shapes() }

/** The shapes under the names the create-group page and the user rows read them. */
val LocalColors = LocalShapes

val LocalAppShapes = LocalShapes

/** LocalDimens under the holder name the inbox list reads it from. */
object DimensLocal {
    val dimens = LocalDimens
}

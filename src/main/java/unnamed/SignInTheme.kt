package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The spacings and sizes the sign-in screens (SignInComposables, the phone sign-in pages) read from LocalDimensions.
 * Plain defaults; AppTheme provides no other value.
 */
data class SignInDimensions(
    val screenHorizontalPadding: Dp = 24.dp,
    val screenVerticalPadding: Dp = 16.dp,
    val buttonVerticalPadding: Dp = 6.dp,
    val buttonHeight: Dp = 52.dp,
    val iconSize: Dp = 24.dp,
    val smallSpacing: Dp = 8.dp,
    val titleTopPadding: Dp = 24.dp,
    val subtitleTopPadding: Dp = 8.dp,
    val termsVerticalPadding: Dp = 16.dp,
    val borderWidth: Dp = 1.dp,
    val cardPadding: Dp = 12.dp,
    val avatarSize: Dp = 48.dp,
    val avatarSpacing: Dp = 12.dp,
    val textSpacing: Dp = 2.dp,
    val contentPadding: Dp = 24.dp,
    val innerPadding: Dp = 12.dp,
    val smallPadding: Dp = 8.dp,
    val buttonTopPadding: Dp = 24.dp,
    val resendOuterPadding: Dp = 16.dp,
    val resendInnerPadding: Dp = 8.dp,
    val textGap: Dp = 4.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 12.dp,
    val dividerHeight: Dp = 1.dp,
    // The inbox's header (SearchBarComposable) and its retry panel (ContactsComposables).
    val padding: Dp = 8.dp,
    val buttonSize: Dp = 44.dp,
    val searchIconSize: Dp = 24.dp,
    val addIconSize: Dp = 20.dp,
    val spacing: Dp = 24.dp,
)

/** The shapes the sign-in screen reads from LocalSettings. */
data class SignInShapes(
    val buttonShape: Shape = RoundedCornerShape(26.dp),
    val cardShape: Shape = RoundedCornerShape(16.dp),
    val borderShape: Shape = RoundedCornerShape(16.dp),
    val avatarShape: Shape = CircleShape,
    val fieldShape: Shape = RoundedCornerShape(12.dp),
    val cornerShape: Shape = RoundedCornerShape(12.dp),
)

/** The font sizes the sign-in screen reads from LocalColorScheme. */
data class TextSizes(
    val titleSize: TextUnit = 28.sp,
    val subtitleSize: TextUnit = 16.sp,
    val buttonSize: TextUnit = 16.sp,
    @get:JvmName("getBodySize") val bodySize: TextUnit = 16.sp,
    val captionSize: TextUnit = 12.sp,
)

val LocalDimensions = staticCompositionLocalOf { SignInDimensions() }

val LocalSettings = staticCompositionLocalOf { SignInShapes() }

val LocalColorScheme = staticCompositionLocalOf { TextSizes() }

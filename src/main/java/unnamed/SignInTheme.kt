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
) {
    // The names the cradle's preparation pages (SetPhoneNumber, SetPersonalNamePage, SetUsername,
    // SetAvatarPage, the group preview card) read the same spacings under.
    val padding: Dp get() = innerPadding
    val inputPadding: Dp get() = innerPadding
    val fieldSpacing: Dp get() = innerPadding
    val buttonLabelPadding: Dp get() = innerPadding
    val countryPickerPadding: Dp get() = smallPadding
    val errorPadding: Dp get() = smallPadding
    val cardTopPadding: Dp get() = smallPadding
    val cardBottomPadding: Dp get() = textGap
    val buttonSpacing: Dp get() = buttonTopPadding

    // The inbox's header (SearchBarComposable: a button is its icon within the padding) and its retry panel (ContactsComposables).
    val buttonSize: Dp get() = 44.dp
    val searchIconSize: Dp get() = iconSize
    val addIconSize: Dp get() = 20.dp
    val spacing: Dp get() = contentPadding
}

/** The shapes the sign-in screen reads from LocalSettings. */
data class SignInShapes(
    val buttonShape: Shape = RoundedCornerShape(26.dp),
    val cardShape: Shape = RoundedCornerShape(16.dp),
    val borderShape: Shape = RoundedCornerShape(16.dp),
    val avatarShape: Shape = CircleShape,
    val fieldShape: Shape = RoundedCornerShape(12.dp),
    val cornerShape: Shape = RoundedCornerShape(12.dp),
) {
    // The cradle's pages' names for the field, card and avatar shapes.
    val inputField: Shape get() = fieldShape
    val inputShape: Shape get() = fieldShape
    val card: Shape get() = cardShape
    val avatar: Shape get() = avatarShape
}

/** The font sizes the sign-in screen reads from LocalColorScheme. */
data class TextSizes(
    val titleSize: TextUnit = 28.sp,
    val subtitleSize: TextUnit = 16.sp,
    val buttonSize: TextUnit = 16.sp,
    @get:JvmName("getBodySize") val bodySize: TextUnit = 16.sp,
    val captionSize: TextUnit = 12.sp,
) {
    // The cradle's pages' names for the same sizes.
    val subtitle: TextUnit get() = subtitleSize
    val textSize: TextUnit get() = subtitleSize
    val input: TextUnit get() = bodySize
    val inputSize: TextUnit get() = bodySize
    val button: TextUnit get() = buttonSize
    val error: TextUnit get() = captionSize
}

val LocalDimensions = staticCompositionLocalOf { SignInDimensions() }

val LocalSettings = staticCompositionLocalOf { SignInShapes() }

val LocalColorScheme = staticCompositionLocalOf { TextSizes() }

/** The cradle's pages' names for the three theme locals above. */
val LocalAppDimens get() = LocalDimensions
val DimensLocal get() = LocalDimensions
val LocalSettingsKey get() = LocalSettings
val LocalAppFontSizes get() = LocalColorScheme
val ColorSchemeLocal get() = LocalColorScheme

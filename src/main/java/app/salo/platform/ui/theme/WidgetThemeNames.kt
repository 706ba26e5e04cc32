package app.salo.platform.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.theme.Dimens

// The theme's values under the names the home-screen widget's content reads (WidgetContainer, WidgetStreak).

val LocalDimens = unnamed.theme.LocalDimens

val LocalTypography = unnamed.theme.LocalTypography

/** The widget's inner padding, a streak chip's corners and its spacings. */
val Dimens.widgetPadding: Dp get() = 12.dp
val Dimens.cornerRadius: Dp get() = 16.dp
val Dimens.defaultSpacing: Dp get() = medium
val Dimens.smallSpacing: Dp get() = extraSmall

/** A group streak's chip and a personal streak's (guess: warm for a group's, cool for one's own). */
val GroupStreakColor = Color(0xFFFFB23F)
val PersonalStreakColor = Color(0xFF7FD4FF)

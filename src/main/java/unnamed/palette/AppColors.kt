package unnamed.palette

import androidx.compose.ui.graphics.Color

/**
 * The app's colours as its Compose screens name them (AppColors.accent...); unnamed.AppColors is
 * another class under that name (the sheets' dimensions), so these files import this one.
 */
object AppColors {
    /** The accent: buttons and marks, with black text on it. */
    val accent = Color(0xFFFFD60A)

    /** Secondary text on the black screens. */
    val secondaryText = Color(0xFF9E9E9E)
}

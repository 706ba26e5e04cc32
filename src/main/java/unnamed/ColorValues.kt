package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The Compose colour of a 0xAARRGGBB value (Compose's `Color(Long)`). */
fun colorOf(value: Long): Color = Color(value)

/** The colour as an ARGB int, for Android views and spans (Compose's `toArgb()`). */
fun argbOf(color: Color): Int = color.toArgb()

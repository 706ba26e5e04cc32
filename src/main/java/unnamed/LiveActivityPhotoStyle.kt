/*
 * Holds whether a live activity photo is a cutout and its optional outline color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class LiveActivityPhotoStyle(
    val isCutout: Boolean,
    val outlineColor: Color?
)

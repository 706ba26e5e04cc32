package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Compose foundation-layout's Arrangement.spacedBy(space) in the static form Java callers use: the
 * files wrote it as its inner SpacedAligned(space, rtlMirror = true, start alignment), whose JVM
 * name (spacedBy-0680j_4) can't be named from Java. The Dp is passed as its Float value.
 */
object SpacedArrangement {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose foundation-layout's padding members (PaddingKt) in the static form Java callers use: they
 * take Dp values, so their JVM names (padding-3ABfNKs, PaddingValues-YgX7TsA, ...) can't be named
 * from Java. A Dp is passed as its Float value; a side left at its default is 0.
 */
object PaddingModifiers {
    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun PaddingValues(horizontal: Float, vertical: Float): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(Dp(horizontal), Dp(vertical))

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

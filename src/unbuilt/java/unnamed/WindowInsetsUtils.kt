/*
 * Reads the current window insets from a shared provider and copies inset edges into an
 * InsetsResult.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun currentWindowInsets(): WindowInsets {
    return ProviderHolder.get().insets
}

fun convertInsets(insets: InsetsValues): InsetsResult {
    return InsetsResult(insets.left, insets.top, insets.right, insets.bottom)
}

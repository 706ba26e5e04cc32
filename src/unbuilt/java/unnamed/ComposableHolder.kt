/*
 * Holds one composable that renders TintedIcon with the registry's vector painter, a localized
 * description and Palette.iconTint.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableHolder {
    val content: @Composable () -> Unit = {
        TintedIcon(
            painterOf(ResourceRegistry2.vectorIcon),
            localizedString(StringGroup.iconDescription),
            tint = Palette.iconTint
        )
    }
}

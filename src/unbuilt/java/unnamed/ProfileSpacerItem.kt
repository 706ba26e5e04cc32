/*
 * Draws a divider whose height is the theme's spacer height.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

@Composable
fun ProfileSpacerItem(dimens: Dimens) {
    DividerComposable(
        modifier =
            Modifier.height(dimens.spacerHeight)
    )
}

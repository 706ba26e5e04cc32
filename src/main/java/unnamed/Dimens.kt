/*
 * Holds two fixed size values in density-independent pixels for Compose layouts.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object Dimens {
    public val LARGE_DIMEN: Dp = 80.dp
    public val SMALL_DIMEN: Dp = 56.dp
}

/*
 * Draws one feature flag as a clickable DebugRow and a thin divider under it. The title gets a
 * suffix naming the flag key's type, and the value is shown as text. A click passes the whole flag
 * back through onFlagClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

internal class FeatureFlagItem(
    private val flag: FeatureFlagData<*>,
    private val onFlagClick: (FeatureFlagData<*>) -> Unit,
    private val spacing: Dimens
) {
    @Composable
    fun Content() {
        // The type suffix is appended with no space: a boolean key named "x" is titled
        // "x(boolean)".
        when (val key = flag.key) {
            is FeatureFlag.BooleanFlag -> {
                DebugRow(
                    title = key.name + "(boolean)",
                    value = flag.value.toString(),
                    onClick = { onFlagClick(flag) }
                )
            }
            is FeatureFlag.LongFlag -> {
                DebugRow(
                    title = key.name + "(long)",
                    value = flag.value.toString(),
                    onClick = { onFlagClick(flag) }
                )
            }
            is FeatureFlag.StringFlag -> {
                DebugRow(
                    title = key.name + "(string)",
                    value = flag.value.toString(),
                    onClick = { onFlagClick(flag) }
                )
            }
        }

        // Divider at 10% white, with its height taken from spacing.dividerHeight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing.dividerHeight)
                .background(Color.White.copy(alpha = 0.1f), RectangleShape)
        )
    }
}

package app.salo.platform.widget.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

/**
 * Lays [content] out no taller than GroupHomeScreenWidget.MAX_HEIGHT_DP; a smaller widget keeps
 * its own height.
 */
@Composable
fun HeightLimited(content: @Composable () -> Unit) {
    val height = minOf(LocalSize.current.height, GroupHomeScreenWidget.MAX_HEIGHT_DP.dp)
    Box(modifier = GlanceModifier.fillMaxWidth().height(height)) {
        content()
    }
}

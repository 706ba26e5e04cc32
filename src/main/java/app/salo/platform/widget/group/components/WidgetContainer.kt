/*
 * Wraps widget content in a Glance Scaffold and a full-size, centered Box so callers supply only
 * the inner content.
 */
package app.salo.platform.widget.group.components

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import app.salo.platform.ui.theme.LocalDimens
import app.salo.platform.ui.theme.widgetPadding

@Composable
fun WidgetContainer(
    modifier: GlanceModifier = GlanceModifier,
    content: @Composable @androidx.glance.GlanceComposable () -> Unit,
) {
    val dimens = LocalDimens.current
    // The theme's widget padding is applied twice: once as the Scaffold's horizontal padding and
    // again on all sides of the inner Box.
    Scaffold(horizontalPadding = dimens.widgetPadding) {
        Box(
            modifier = modifier.fillMaxSize().padding(dimens.widgetPadding),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

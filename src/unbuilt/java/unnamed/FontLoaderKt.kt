/*
 * Builds a Compose Font loaded from app assets, choosing the asset path for a font resource from
 * the current resource environment.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

@Composable
fun rememberFont(
    resource: FontResource,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal
): Font {
    val environment = LocalResourceEnvironment.current.rememberEnvironment()
    // Resolve the asset path for the current resource environment
    val path = remember(environment, resource) {
        resourceItemFor(resource, environment).path
    }
    val assets = LocalContext.current.assets
    // The same weight and style set both the font's matching attributes and its variation
    // settings.
    return Font(
        path,
        assets,
        fontWeight,
        fontStyle,
        FontVariation.Settings(fontWeight, fontStyle)
    )
}

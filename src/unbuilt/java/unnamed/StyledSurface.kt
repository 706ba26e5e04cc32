/*
 * Draws an arc-style progress indicator. Stroke sizes and padding come from LocalDimensions, and
 * all drawing is delegated to an ArcProgressDrawer inside DrawCanvas.
 */
package unnamed

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun StyledSurface(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    maxProgress: Float = 100f,
    progressColor: UiColor = UiColor.accent,
    trackColor: UiColor = UiColor.track,
    roundCap: Boolean = false,
    startAngle: Float = 0f,
) {
    // These three sizes are read from the current composition, so they follow whatever
    // LocalDimensions provides here.
    val density = LocalDimensions.current
    val strokeWidth = density.strokeWidth
    val minStrokeWidth = density.minStrokeWidth
    val padding = density.padding

    // The caller's modifier is extended with g(padding) before it is passed to DrawCanvas.
    DrawCanvas(
        modifier.g(padding),
        remember(
            trackColor,
            minStrokeWidth,
            strokeWidth,
            progressColor,
            startAngle,
            progress,
            maxProgress,
            roundCap
        ) {
            ArcProgressDrawer(
                minStrokeWidth,
                strokeWidth,
                trackColor,
                progressColor,
                startAngle,
                progress,
                maxProgress,
                roundCap
            )
        }
    )
}

/*
 * Draws a 40 dp circular indicator disc that crossfades between a spinning progress indicator
 * while in progress and a canvas-drawn track otherwise. LinearProgressIndicator owns the disc,
 * including its size, clip, state-driven graphics layer, shadow and background. ProgressTrack
 * draws inside it from the same IndicatorState, with an arrow alpha animated toward a value
 * derived from that state.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Outer disc diameter; the arc radius and stroke width below size a smaller inner spinner.
 */
val IndicatorSize = 40.dp
val IndicatorShape = CircleShape
val ArcRadius = 7.5.dp
val StrokeWidth = 2.5.dp
val ArrowWidth = 10.dp
val ArrowHeight = 5.dp
val Elevation = 6.dp
/**
 * A linear 300 ms animation, used for the arrow alpha in ProgressTrack.
 */
val AlphaTween = tween<Float>(300, easing = LinearEasing)

@Composable
fun LinearProgressIndicator(
    inProgress: Boolean,
    state: IndicatorState,
    modifier: Modifier = Modifier,
    trackColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(trackColor),
    animate: Boolean = false
) {
    // The shadow is shown while in progress or once the indicator is past the halfway point.
    val showElevation by remember(inProgress, state) {
        // Wrapping this in derivedStateOf means readers recompose only when the boolean flips, not
        // on every progress change; keying remember on inProgress and state rebuilds it when
        // either changes.
        derivedStateOf { inProgress || state.progress.floatValue > 0.5f }
    }
    // When an elevation overlay is provided, the track colour is tinted as for 6 dp elevation,
    // matching the shadow; otherwise the plain track colour is used.
    val backgroundColor = LocalElevationOverlay.current?.apply(trackColor, Elevation) ?: trackColor

    Box(
        modifier = modifier
            .size(IndicatorSize)
            .inspectable(NoInspectorInfo) {
                // Applies the clipping draw and the graphics layer driven by state and animate,
                // with no inspector info attached.
                Modifier
                    .drawWithContent(IndicatorClipDraw.INSTANCE)
                    .graphicsLayer(IndicatorTransform(state, animate))
            }
            .shadow(if (showElevation) Elevation else 0.dp, IndicatorShape, true)
            .background(color = backgroundColor, shape = IndicatorShape)
    ) {
        // Fades over 100 ms whenever inProgress changes; each layer receives its own state value,
        // so both can show during the fade.
        Crossfade(targetState = inProgress, animationSpec = tween(100)) { refreshing ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // (7.5 dp + 2.5 dp) × 2 = 20 dp, so the spinner and the track share a 20 dp square
                // centred in the 40 dp disc.
                val spinnerSize = (ArcRadius + StrokeWidth) * 2
                if (refreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(spinnerSize),
                        color = contentColor,
                        strokeWidth = StrokeWidth
                    )
                } else {
                    ProgressTrack(state, contentColor, Modifier.size(spinnerSize))
                }
            }
        }
    }
}

@Composable
fun ProgressTrack(state: IndicatorState, trackColor: Color, modifier: Modifier) {
    // The path is remembered, so one Path object is reused across recompositions; the even-odd
    // fill leaves overlapping subpaths unfilled.
    val path = remember {
        Path().apply { fillType = PathFillType.EvenOdd }
    }
    // The target alpha comes from ArrowAlpha(state) and is rebuilt only when the state object
    // changes.
    val targetAlpha by remember(state) {
        derivedStateOf(ArrowAlpha(state))
    }
    // The State object itself, not its current value, is passed to ArrowDraw.
    val alphaState = animateFloatAsState(targetAlpha, AlphaTween)
    // Semantics are set without merging descendants, using IndicatorSemantics.
    Canvas(
        modifier.semantics(false, IndicatorSemantics.INSTANCE),
        ArrowDraw(state, alphaState, trackColor, path)
    )
}

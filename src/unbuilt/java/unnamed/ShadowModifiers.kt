/*
 * Adds a graphics-layer shadow only when the thickness is above zero or clipping is requested;
 * otherwise the modifier comes back unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal object ShadowModifiers {

  fun applyShadow(modifier: Modifier, thicknessDp: Float, shape: Shape, clip: Boolean): Modifier {
    // The same color is passed as both shadow colors to ShadowLayerBlock.
    val shadowColor = DefaultShadowColor
    return when {
      thicknessDp.compareTo(0f) > 0 || clip -> inspectableWrapper(
          modifier,
          NoInspectorInfo,
          Modifier.graphicsLayer(ShadowLayerBlock(thicknessDp, shape, clip, shadowColor, shadowColor))
      )
      else -> modifier
    }
  }
}

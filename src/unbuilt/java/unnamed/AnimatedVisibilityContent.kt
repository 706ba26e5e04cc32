/*
 * Supplies one composable lambda, run inside an animated-visibility scope, that draws a single
 * icon with a fixed tint and no content description.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object AnimatedVisibilityContent {

  /**
   * rememberVectorPainter keeps the painter across recompositions instead of rebuilding it each
   * time.
   */
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
      painter = rememberVectorPainter(AppIcons.visibleIcon),
      contentDescription = null,
      tint = AppColors.iconTint,
    )
  }
}

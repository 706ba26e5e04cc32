/*
 * Reads the current colors, shapes and typography from composition locals, so each getter must run
 * inside a composable and returns the nearest provided value.
 */
package unnamed

import androidx.compose.runtime.Composable

object DependencyAccessor {
        @Composable
        fun getColors(): Colors = ColorResolver.defaultColors.current
        @Composable
        fun getShapes(): Shapes = LocalShapes.current
        @Composable
        fun getTypography(): Typography = LocalTypography.current
    }

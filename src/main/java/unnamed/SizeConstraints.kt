/*
 * Size contract: width, height and scale are required, max scale defaults to Float.MAX_VALUE, and
 * the default size is 48×48 dp.
 */
package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

interface SizeConstraints {
  fun getWidth(): Long
  fun getHeight(): Long

  fun getScale(): Float

  fun getMaxScale(): Float {
    return Float.Companion.MAX_VALUE
  }

  fun getDefaultSize(): DpSize {
    return DpSize(48.dp, 48.dp)
  }
}

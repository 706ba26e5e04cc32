/*
 * Keeps a map from arbitrary keys to weakly held entries, each pairing an image vector with
 * integer configuration flags.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import java.util.HashMap

internal class ImageVectorCache {
  private val cache = HashMap<Any, WeakReference<ImageVectorEntry>>()

  private data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
}

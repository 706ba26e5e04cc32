/*
 * Functional interface, so a suspending lambda can receive each nullable Compose Rect.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

fun interface Emitter {
  suspend fun emit(rect: Rect?)
}

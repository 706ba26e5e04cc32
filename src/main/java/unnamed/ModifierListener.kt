package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element that can be told to refresh itself.
 */
public interface ModifierListener : Modifier.Element {
  /**
   * Asks the element to refresh; the interface prescribes nothing further.
   */
  public fun refresh()
}

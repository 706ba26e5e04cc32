/*
 * Modifier element interface whose single callback receives a size, passed as a long, each time
 * remeasuring happens.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Remeasurable extends Modifier.Element {

   void onRemeasured_ozmzZPI(long size);
}

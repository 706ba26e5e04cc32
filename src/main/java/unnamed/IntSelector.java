/*
 * Declares one callback that picks an int from a size and a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntSelector {
    public abstract int select(int size, LayoutDirection layoutDirection);
}

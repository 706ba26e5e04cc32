/*
 * Indexed item source for a composable slot: size, lookup by index and by item, and rendering of
 * one item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface SlotAdapter {
    default Object getDefaultItem(int i) {
        return null;
    }

    Object getItem(int i);

    int getSize();

    int indexOfItem(Object obj);

    void render(int i, Object obj, Composer composer, int i2);
}

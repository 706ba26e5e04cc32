/*
 * Returns a measured integer for a density, plus an offset that defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface Measurer {

    default int getOffset(Density density, int i) {
        return 0;
    }

    int measure(Density density, int i);

    boolean isReady();
}

/*
 * On each event, reads the first component of the Pair value as an int and passes it to
 * GlUtils.deleteTextures; a null value does nothing.
 */
package unnamed;

import kotlin.Pair;

public final class IntPairConsumer implements ValueObserver {
    @Override
    public final void onEvent(final ValueEvent a) {
        final Pair pair = (Pair)a.getValue();
        if (pair != null) {
            GlUtils.deleteTextures(((Number)pair.component1()).intValue());
        }
    }
}

/*
 * Collector that returns Unit for a null value and otherwise calls kh9.h and returns null.
 */
package unnamed;

import kotlin.Unit;

public final class NullSkippingCollector implements qz5 {
    @Override
    public final Object emit(Object value, zk3 continuation) {
        if (value == null) {
            return Unit.a;
        }
        kh9.h();
        return null;
    }
}

/*
 * Collector that returns Unit for a null value and, for any other value, calls kh9.h() and returns
 * null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NullSkippingCollector implements qz5 {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        kh9.h();
        return null;
    }
}

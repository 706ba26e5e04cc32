/*
 * Zero-argument function whose kind byte picks what to read from the source's state: 0 gives the
 * current value, 1 gives the target, and any other value gives end minus start as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final byte kind;
    public final NotificationSource source;

    public ValueSupplier(NotificationSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        if (kind == 0) {
            return this.source.state.getCurrent();
        }
        if (kind == 1) {
            return this.source.state.getTarget();
        }
        return (float) (this.source.state.getEnd() - this.source.state.getStart());
    }
}

/*
 * A named task whose computeTimeout runs a stored block. With the three-argument constructor the
 * block runs only for its effect and -1 is returned. With the two-argument constructor its Number
 * result becomes the timeout.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelayedDurationProvider extends NamedTask {
    public final byte kind;
    public final Function0 supplier;

    public DelayedDurationProvider(String name, boolean cancelable, Function0 block) {
        super(name, cancelable);
        this.kind = (byte) 0;
        this.supplier = block;
    }

    public DelayedDurationProvider(String name, Function0 block) {
        // This form is always cancelable.
        super(name, true);
        this.kind = (byte) 1;
        this.supplier = block;
    }

    @Override // unnamed.NamedTask
    public final long computeTimeout() {
        switch (this.kind) {
            case 0:
                this.supplier.invoke();
                return -1L;
            default:
                return ((Number) this.supplier.invoke()).longValue();
        }
    }
}

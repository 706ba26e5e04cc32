/*
 * Lets one holder in at a time: a() stores pyg.a and returns true only while the reference is
 * null, and b() clears it and returns qj0.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveRequestGuard extends x4 {
    public final AtomicReference<Object> activeToken = new AtomicReference<>(null);

    @Override
    public final boolean a(w4 atomicState) {
        AtomicReference<Object> activeToken = this.activeToken;
        if (activeToken.get() != null) {
            return false;
        }
        activeToken.set(pyg.a);
        return true;
    }

    @Override
    public final zk3[] b(w4 atomicState) {
        activeToken.set(null);
        return qj0.a;
    }
}

/*
 * Singleton EqualityStrategy whose equivalent reports no pair as equivalent and whose hash is the
 * identity hash. readResolve makes deserialization return the shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class IdentityEquivalence extends EqualityStrategy implements Serializable {
    public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override // unnamed.EqualityStrategy
    public final boolean equivalent(Object left, Object right) {
        return false;
    }

    @Override // unnamed.EqualityStrategy
    public final int identityHash(Object arg) {
        return System.identityHashCode(arg);
    }

    public IdentityEquivalence() {
        super(0);
    }
}

/*
 * CharArrayPool subclass that adds nothing; its constructor passes both arguments to super.
 */
package unnamed;

public final class ContextSlot extends CharArrayPool {
    public ContextSlot(PoolConfig poolConfig, int i) {
        super(poolConfig, i);
    }
}

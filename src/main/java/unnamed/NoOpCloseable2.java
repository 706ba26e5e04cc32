/*
 * Shared singleton AutoCloseable whose close method does nothing, so closing it never has any
 * effect.
 */
package unnamed;

public final class NoOpCloseable2 implements AutoCloseable {
    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();

    @Override // java.lang.AutoCloseable
    public final void close() {
    }
}

/*
 * Provides EMPTY, a shared instance wrapping a fresh, unique Object.
 */
package unnamed;

public final class NullSentinel extends ContextMenuItem {

    public static final NullSentinel EMPTY = new NullSentinel(new Object());

    public NullSentinel(Object value) {
        super(value);
    }
}

/*
 * Holds one shared future that cancels itself in its constructor, or null when
 * FutureFlags.DISABLE_CANCELLED is set.
 */
package unnamed;

public final class CancelledFuture extends AbstractFutureBase {
    public static final CancelledFuture CANCELLED;

    static {
        if (FutureFlags.DISABLE_CANCELLED) {
            CANCELLED = null;
        } else {
            CANCELLED = new CancelledFuture();
        }
    }

    public CancelledFuture() {
        cancel(false);
    }
}

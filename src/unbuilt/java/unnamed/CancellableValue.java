/*
 * Reports cancellation by checking whether the inherited value field currently holds a
 * CancelledMarker.
 */
package unnamed;

public abstract class CancellableValue extends CancellableBase implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledMarker;
    }
}

/*
 * Holds a mutable TaskDispatcher reference that clear() drops by setting it to null.
 */
package unnamed;

public final class ClearableTaskHolder extends ClearableBase {
    public TaskDispatcher task;

    @Override
    public final void clear() {
        task = null;
    }
}

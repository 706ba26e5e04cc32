/*
 * Holds a Throwable as a failure value, printed as the throwable's own text.
 */
package unnamed;

public final class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final String toString() {
        return this.error.toString();
    }
}

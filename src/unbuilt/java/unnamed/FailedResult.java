/*
 * Holds the Throwable of a failed future; the constructor calls getClass on it, so a null
 * throwable fails at once with NullPointerException.
 */
package unnamed;

public final class FailedResult {
    public final Throwable exception;

    static {
        new FailedResult(new FailureThrowable("Failure occurred while trying to finish a future.", (byte) 0));
    }

    public FailedResult(Throwable throwable) {
        boolean enabled = FutureSupport.enabled;
        throwable.getClass();
        this.exception = throwable;
    }
}

/*
 * Unchecked exception thrown with one fixed message when binding to a service fails.
 */
package unnamed;

public final class BindException extends RuntimeException {
    public BindException() {
        super("Failed to bind to the service.");
    }
}

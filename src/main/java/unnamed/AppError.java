/*
 * Unchecked throwable that extends Error, so handlers that catch Exception do not intercept it.
 */
package unnamed;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }

    public AppError(Throwable cause) {
        super(cause);
    }
}

/*
 * An exception type extending ServiceException that can be created with or without a message.
 */
package unnamed;

public final class ApiException extends ServiceException {
    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }
}

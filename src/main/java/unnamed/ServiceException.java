/*
 * Unchecked exception for service failures, built with no details, with a message, or with a
 * message and a cause.
 */
package unnamed;

public class ServiceException extends RuntimeException {

    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}

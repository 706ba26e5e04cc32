/*
 * Unchecked exception whose two constructors set no message or cause.
 */
package unnamed;

public class MediaException extends RuntimeException {
    public MediaException() {
    }

    public MediaException(int i) {
    }
}

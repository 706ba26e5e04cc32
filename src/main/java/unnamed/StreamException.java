/*
 * IOException subtype for stream failures that can carry a message, an underlying cause, or both.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException {

    public StreamException(String detailMessage) {
        super(detailMessage);
    }

    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}

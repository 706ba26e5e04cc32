/*
 * A Result2 holding an IOException; the constructor runs Validation.check on the charset but keeps
 * only the exception.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorResult implements Result2 {
    public final IOException exception;

    public IoErrorResult(IOException exception, DefaultCharset defaultCharset) {
        this.exception = exception;
        Validation.check(defaultCharset);
    }
}

/*
 * CancellationException that skips stack capture: fillInStackTrace installs an empty trace, so
 * each instance is cheap to create and always reports no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SilentCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public SilentCancellationException(String str) {
        super(str);
    }
}

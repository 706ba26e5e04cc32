/*
 * CancellationException whose message wraps the given millisecond count in fixed timeout text, and
 * which skips stack capture by installing StackTraces.EMPTY.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long time) {
        super(StringConcat.surround(time, "Timed out waiting for ", " ms"));
    }

    // Skips capturing the stack trace
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY);
        return this;
    }
}

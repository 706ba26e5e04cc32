/*
 * Installs as a coroutine context element that handles uncaught exceptions. The byte kind fixed at
 * construction picks the message the exception is logged under at error level. Kinds other than 0
 * and 1 drop the exception without logging it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Read on every handleException call to choose the branch.
     */
    public final byte $kind;

    public ErrorLoggingHandler(CoroutineContext.Key key, byte kind) {
        super(key);
        this.$kind = kind;
    }

    private final void reportQuietly(CoroutineContext context, Throwable throwable) {
    }

    private final void reportSilently(CoroutineContext context, Throwable throwable) {
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch(this.$kind) {
            case 0: {
                Logger logger = Logger.INSTANCE;
                Logger.log("Error in AppCoroutineScope", exception, LogLevel.ERROR, "Error in AppCoroutineScope");
                return;
            }
            case 1: {
                Logger logger = Logger.INSTANCE;
                Logger.log("Failed app initializer", exception, LogLevel.ERROR, "Failed app initializer");
                return;
            }
            default: {
                return;
            }
        }
    }
}

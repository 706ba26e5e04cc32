/*
 * Reports log events asynchronously: log packs the level, message, throwable and this logger into
 * an ErrorReportTask and launches it on IoScope.scope, so the call returns without doing the
 * reporting work itself.
 */
package unnamed;

import java.util.Set;

public final class ErrorReportingLogger implements Logger3 {
    public static final Set IGNORED_ERRORS = ArrayUtils.toSet(new String[]{"WindowSurface is null", "Unknown link", "app.salo.utils.UnauthorizedException", "Unable to resolve host", "cannot make a new request because the previous response is still open", "Group is not found", "was cancelled", "java.io.IOException: closed", "Failed - NullRequestData", "The request's data is null", "Error while updating texture", "Software caused connection abort", "Connection reset", "Read timed out", "connection closed", "Skipped update", "No address associated with hostname", "Unable to create a fetcher that supports: \n"});
    /**
     * Sink passed in by the constructor; the launched task receives this logger and can reach the
     * sink through this field.
     */
    public final PlatformFirebaseCrashlytics logger;

    public ErrorReportingLogger(PlatformFirebaseCrashlytics errorSink2) {
        super();
        logger = errorSink2;
    }

    @Override
    public final void log(LogLevel logLevel, String str, Throwable th) {
        CoroutineBuildersKt.launch(IoScope.scope, null, null, new ErrorReportTask(logLevel, th, str, this, null), 3);
    }
}

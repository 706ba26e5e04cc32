/*
 * Uncaught-exception handler that forwards each throwable, with a fixed tag, to the owning
 * CrashReporter's error reporter.
 */
package unnamed;

public final class CrashReporterHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter owner;
    public final String tag;

    public CrashReporterHandler(CrashReporter crashReporter, String str) {
        this.owner = crashReporter;
        this.tag = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.getReporter().errorReporter.reportCrash(th, this.tag);
    }
}

/*
 * Calls ReportTarget.handle with the stored code unless ReportTarget is already in CrashReporter's
 * reported set; any throwable, including the NullPointerException that throw null raises for code
 * 0, is reported instead of propagating.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final int code;

    public GuardedRunnable(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        if (CrashReporter.reportedObjects.contains(ReportTarget.class)) {
            return;
        }
        int localCode = this.code;

        try {
            if (localCode == 0) {
                throw null;
            } else {
                ReportTarget.handle(localCode);
            }
        } catch (Throwable e) {
            CrashReporter.report(ReportTarget.class, e);
        }
    }
}

/*
 * Continuation that, given app settings, starts both app exception event logging and report
 * sending, and returns a task that finishes when both have. Without settings it logs a warning and
 * returns a task already completed with null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

class ReportSender implements SuccessContinuation {
    public final CrashHandlingTask reporter;
    public final Executor executor;
    public final String sessionId;
    public ReportSender(CrashHandlingTask reporter, Executor executor, String sessionId) {
        this.reporter = reporter;
        this.executor = executor;
        this.sessionId = sessionId;
    }
    @NonNull
    @Override
    public final Task then(Object object) {
        AppSettings settingsValues = (AppSettings) object;
        // Stays null: reports receive the captured session id only for on-demand reporting, and
        // null otherwise.
        String sessionIdToUse = null;
        Task task;
        if (settingsValues != null) {
            CrashHandlingTask reporter = this.reporter;
            CrashController reportManager = reporter.controller;
            // whenAll completes once both tasks complete and fails if either fails; the captured
            // executor is passed to sendReports.
            task = Tasks.whenAll(new Task[]{CrashController.logAppExceptionEvents(reportManager),
                    reportManager.reportingCoordinator.sendReports((reporter.onDemand ? sessionId : sessionIdToUse), executor)});
        } else {
            AppLogger.DEFAULT.warn("Received null app settings, cannot send reports at crash time.", null);
            // A completed task lets the chain continue without sending anything.
            task = Tasks.forResult(null);
        }
        return task;
    }
}

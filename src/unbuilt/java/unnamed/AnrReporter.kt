/*
 * Scans the processes that the ActivityManager reports in an error state for a not-responding
 * entry with this app's own uid. For a match it captures the main thread's stack as a JSON array
 * of frame strings. It saves an ANR log through ReportFactory unless that exact stack was the last
 * one saved or ThreadChecks rejects the thread. lastReportedStack persists across calls, so
 * repeated polls during one hang save it once. Any throwable goes to CrashShield, and once
 * CrashShield lists this class the method returns at once.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {

    val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    val appUid = Process.myUid()
    var lastReportedStack = ""
    val helper = InitTask(0)

    fun reportAnrStack(activityManager: ActivityManager) {
        if (CrashShield.reportedObjects.contains(this.javaClass)) {
            return
        }

        try {
            // A null list means no process is in an error state, so there is nothing to report.
            val processesInErrorState = activityManager.processesInErrorState ?: return
            for (processesInError in processesInErrorState) {
                if (processesInError.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                } else if (processesInError.uid != appUid) {
                    continue
                }

                // collect the stack of the app's main thread
                val stack = Looper.getMainLooper().thread.stackTrace
                val stackJsonArray = JSONArray()
                for (stackTraceElement in stack) {
                    val stackValue = stackTraceElement.toString()
                    stackJsonArray.put(stackValue)
                }
                val currentStack = stackJsonArray.toString()
                if (currentStack == lastReportedStack) {
                    continue
                } else if (!ThreadChecks.isReportable(Looper.getMainLooper().thread)) {
                    continue
                }

                // remember this stack and report it once
                lastReportedStack = currentStack
                // shortMsg is the system's short description of the error, paired with the
                // captured stack.
                ReportFactory.createAnrLog(processesInError.shortMsg, currentStack).save()
            }
        } catch (e: Throwable) {
            CrashShield.report(this.javaClass, e)
        }
    }
}

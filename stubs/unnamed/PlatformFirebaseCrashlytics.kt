// Stands in for the app's wrapper over Firebase Crashlytics (firebase-crashlytics), which Maven
// Central doesn't serve: a plain stand-in that sends no reports. ErrorReportTask writes through
// the SDK's core, controller and worker queue; here they keep the log lines and exceptions in
// memory.
package unnamed

class PlatformFirebaseCrashlytics {
    @JvmField val core = CrashlyticsCore()
}

class CrashlyticsCore {
    @JvmField val controller = CrashlyticsController()
}

class CrashlyticsController {
    @JvmField val startTimeMs: Long = System.currentTimeMillis()
    @JvmField val workers = CrashlyticsWorkers()
    /** What the write tasks recorded: log lines ("elapsed text") and throwables. */
    @JvmField val records: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())
}

class CrashlyticsWorkers {
    @JvmField val common: Any = WorkerQueue()
}

/** Runs each task in turn on one background thread. */
class WorkerQueue {
    private val executor = java.util.concurrent.Executors.newSingleThreadExecutor()

    fun submit(task: Runnable) { executor.execute(task) }

    fun submitTask(task: Runnable) { executor.execute(task) }
}

class LogWriteTask(val controller: CrashlyticsController, val elapsedMs: Long, val text: String) : Runnable {
    override fun run() { controller.records.add("$elapsedMs $text") }
}

class ExceptionWriteTask(val controller: CrashlyticsController, val throwable: Throwable) : Runnable {
    override fun run() { controller.records.add(throwable) }
}

package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

internal class DelegatingWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, ChildWorkerFactory>
) : androidx.work.WorkerFactory() {

    // Returns null when no factory is registered for the class or creating the worker fails
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return try {
            // An unknown class name throws here and is caught below, giving null.
            val clazz = Class.forName(workerClassName)
            // Lookup is by exact class, so a subclass of a registered worker finds no factory.
            val workerFactory = workerFactories[clazz]
            workerFactory?.create(appContext, workerParameters)
        } catch (e: Throwable) {
            null
        }
    }
}

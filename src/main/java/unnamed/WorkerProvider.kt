package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The app's WorkManager worker factory (DependencyFactory case 14): builds each worker through the
 * factory its [FactoryDelegate] holds, the DelegatingWorkerFactory of the six workers.
 */
class WorkerProvider(private val factory: FactoryDelegate) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        (factory.delegate as WorkerFactory).createWorker(appContext, workerClassName, workerParameters)
}

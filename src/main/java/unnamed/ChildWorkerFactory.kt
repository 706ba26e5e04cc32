package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker. DelegatingWorkerFactory holds one per worker class and hands
 * WorkManager's requests to it; the worker's dependencies are resolved in create, not before.
 */
interface ChildWorkerFactory {
    fun create(context: Context, params: WorkerParameters): ListenableWorker
}

package unnamed

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// A plain Application: this unit's test, without the app's own start (its flag store and WorkManager).
@Config(application = android.app.Application::class)
class DelegatingWorkerFactoryTest {

    class GreetingWorker(
        context: Context,
        params: WorkerParameters,
        private val seen: MutableList<String>,
    ) : Worker(context, params) {
        override fun doWork(): Result {
            seen += inputData.getString("group_id")!!
            return Result.success()
        }
    }

    @Test
    fun workManagerBuildsRegisteredWorkerThroughItsChildFactory() {
        val context = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<String>()
        val factory = object : ChildWorkerFactory {
            override fun create(context: Context, params: WorkerParameters): ListenableWorker =
                GreetingWorker(context, params, seen)
        }
        // One background thread runs WorkManager's tasks and workers in order; its Room database
        // refuses queries on the main thread.
        val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        val configuration = Configuration.Builder()
            .setExecutor(executor)
            .setTaskExecutor(executor)
            .setWorkerFactory(DelegatingWorkerFactory(mapOf(GreetingWorker::class.java to factory)))
            .build()
        val request = OneTimeWorkRequest.Builder(GreetingWorker::class.java)
            .setInputData(workDataOf("group_id" to "g1"))
            .build()

        // An earlier test's app start may have set up WorkManager in this JVM (initialize keeps it).
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(context, configuration)
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork("GreetingWorker_g1", ExistingWorkPolicy.REPLACE, request).result.get()

        var state = WorkInfo.State.ENQUEUED
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfosForUniqueWork("GreetingWorker_g1").get().single().state
            if (state.isFinished) break
            Thread.sleep(10)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(listOf("g1"), seen)
    }
}

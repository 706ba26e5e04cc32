package app.salo

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkerFactory
import unnamed.AppComponent
import unnamed.AppComponentProvider
import unnamed.AppContextHolder
import unnamed.AppScope
import unnamed.CoroutineBuildersKt
import unnamed.DependencyFactory
import unnamed.AppStartupHooks
import unnamed.VideoDiagnosticsManager

/**
 * The app's Application: it holds the object graph that the rest of the program reaches through
 * `(context.applicationContext as YopeApplication).component`, and is the application context that
 * AppContextHolder hands out.
 */
open class YopeApplication : Application(), AppComponentProvider, Configuration.Provider {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Set first, so parts of the graph that read AppContextHolder.app while it is built find it.
        AppContextHolder.app = this
        component = AppComponent(this, AppScope)
        // The app's startup hooks (AppStartupHooks, moved from StartupCoroutine kind 5) launch every initializer of the graph.
        CoroutineBuildersKt.launch(component.appScope, null, null, AppStartupHooks(this, null), 3)
    }

    override fun appComponent(): AppComponent = component

    private val videoDiagnostics by lazy { VideoDiagnosticsManager() }

    /** The video diagnostics, started by the startup hooks (AppStartupTask). */
    fun getVideoDiagnosticsManager(): VideoDiagnosticsManager = videoDiagnostics

    // WorkManager initialises on demand with the graph's worker factory (DependencyFactory case 14:
    // the workers' factories), so each worker gets its dependencies.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(DependencyFactory(component, 14.toByte()).invoke() as WorkerFactory).build()
}

/*
 * Runs one of three startup actions, selected by a byte tag. Tag 0 configures and starts the
 * Adjust SDK, and tag 1 registers a StartupCallback in the shared CallbackRegistry. Any other tag
 * waits, then starts video diagnostics off the caller's thread.
 */
package unnamed

import app.salo.YopeApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppStartupTask(
    private val application: YopeApplication,
    private val tag: Byte
) : SuspendAction {

    /**
     * Always produces the tag-0 variant, so a task built this way only performs the Adjust
     * initialization.
     */
    constructor(application: YopeApplication, appScope: AppScope) : this(application, 0)
    
    override suspend fun run() {
        when (tag) {
            0.toByte() -> {
                val adjustConfig = AdjustConfig(
                    application,
                    "YOUR_ADJUST_APP_TOKEN",
                    "production"
                ).apply {
                    setOnDeferredDeeplinkResponseListener(DeferredDeeplinkListener(11))
                    setLogLevel(LogLevel.WARN)
                }
                Adjust.initSdk(adjustConfig)
            }
            
            1.toByte() -> {
                // Stores a callback that holds this task, rather than doing any work directly.
                CallbackRegistry.current.set(StartupCallback(2, this))
            }
            
            else -> {
                // Diagnostics start only after a 30-second wait, and then run on the IO
                // dispatcher.
                delay(30.seconds)
                withContext(Dispatchers.IO) {
                    application.getVideoDiagnosticsManager().start()
                }
            }
        }
    }
}

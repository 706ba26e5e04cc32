/*
 * Implements a suspending one-argument function whose behaviour is picked by a byte label given at
 * construction: some labels just return the argument as a Boolean, while others delay, show a
 * message, read the first status update, check for camera devices, log network state, wait on the
 * session coordinator, or suspend until cancelled.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import app.salo.YopeApplication
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

class PollingTask(
    private val label: Byte,
) : suspend (Any?) -> Any? {

    // The label selects which coroutine body runs for this instance.
    override suspend fun invoke(arg: Any?): Any? = when (label.toInt()) {
        // Throws if arg is null or not a Boolean.
        0, 1, 5, 6, 7, 11, 12, 16, 18 -> arg as Boolean
        2 -> pollDelay()
        3 -> {
            showMessage(ShortMessages.plain)
            Unit
        }
        4 -> {
            showMessage(IconMessages.withIcon, MessageIcons.badge, Color(0xFF000000))
            Unit
        }
        8 -> pollAppContext()
        9 -> {
            delay(3.seconds)
            // Runs only after the three-second delay, so the flag stays set for at least that
            // long.
            PendingFlags.active.update { false }
        }
        10 -> logNetworkState(arg as Boolean)
        13 -> pollCameraDevices()
        14 -> {
            SessionCoordinator.prepare()
            Unit
        }
        15 -> awaitRoomsDelay()
        17 -> {
            runPendingWork()
            Unit
        }
        // Never returns normally; the coroutine ends only by cancellation.
        19 -> awaitCancellation()
        else -> runDefault()
    }

    private suspend fun pollDelay() {
        delay(3.seconds)
    }

    private suspend fun pollAppContext(): Any? {
        // Falls back to the app when no current context is set.
        val context = AppContextHolder.current ?: AppContextHolder.app
        val component = (context.applicationContext as YopeApplication).component
        // Suspends until the first update arrives and returns it.
        return component.statusProvider().updates.first()
    }

    private fun pollCameraDevices(): Boolean {
        val cameraIds = CameraSupport.enumerator.deviceNames.map {
            MediaDevice(it, it)
        }
        // True when at least one device name exists.
        return cameraIds.isNotEmpty()
    }

    private fun logNetworkState(current: Boolean) {
        Logger4.d(
            LogLevel2.INFO,
            "NetworkStateProvider: current $current",
            null
        )
    }

    private suspend fun awaitRoomsDelay() {
        SessionCoordinator.awaitTimeout(7000L)
    }

    private suspend fun runDefault() {
        Logger4.attach(DefaultLogSink)
    }
}

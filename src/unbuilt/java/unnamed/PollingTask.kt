/*
 * Runs one of several small suspend bodies each time the instance is invoked, chosen by a byte
 * label fixed at construction. Depending on the label, it echoes a Boolean argument, waits a fixed
 * time, shows a message, reads the first event update, checks for cameras, logs network state or
 * suspends until cancelled; any unlisted label registers FileLogger with Logger4.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.glance.session.globalSnapshotMonitor
import app.salo.YopeApplication
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import realtimekit.org.webrtc.CameraEnumerator

class PollingTask(
    private val label: Byte,
) : suspend (Any?) -> Any? {
    // The callers' form: (arity, completion, label).
    constructor(arity: Int, completion: Continuation<*>?, label: Int) : this(label.toByte())

    constructor(arity: Int, completion: Continuation<*>?, label: Byte) : this(label)

    // The label selects which coroutine body runs for this instance.
    override suspend fun invoke(arg: Any?): Any? = when (label.toInt()) {
        // Returns the argument unchanged; the cast throws on null or a non-Boolean.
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
        10 -> logNetworkState(arg as Boolean)
        13 -> pollCameraDevices()
        14 -> {
            SessionCoordinator.prepare()
            Unit
        }
        15 -> awaitRoomsDelay()
        17 -> {
            // Glance's session snapshot monitor (RoomSessionSupport launches it for the session).
            globalSnapshotMonitor()
            Unit
        }
        // Never returns normally; suspends until the coroutine is cancelled.
        19 -> awaitCancellation()
        else -> runDefault()
    }

    private suspend fun pollDelay() {
        delay(3.seconds)
    }

    private suspend fun pollAppContext(): Any? {
        val context = AppContextHolder.activity ?: AppContextHolder.app
        val component = (context.applicationContext as YopeApplication).component
        // Suspends until updates emits; first() throws NoSuchElementException if the flow ends
        // empty.
        return component.eventReporter.updates.first()
    }

    private fun pollCameraDevices(): Boolean {
        // WebRtcFactoryHolder's lazy value 19 is the camera enumerator (Camera2 where supported).
        val enumerator = WebRtcFactoryHolder.lazyInitOptions.getValue() as CameraEnumerator
        val cameraIds = enumerator.deviceNames.map {
            MediaDeviceInfo(it, it)
        }
        // Only whether at least one device name exists reaches the caller.
        return cameraIds.isNotEmpty()
    }

    private fun logNetworkState(current: Boolean) {
        Logger4.log(
            LogLevel2.INFO,
            "NetworkStateProvider: current $current",
            null
        )
    }

    private suspend fun awaitRoomsDelay() {
        delay(7000L)
    }

    private suspend fun runDefault() {
        Logger4.addListener(FileLogger)
    }
}

/*
 * Manages one producer's track and its sending through a transport handler, from start through
 * pause, resume, track replacement and close. The constructor launches a TaskStateMachine job for
 * the first track. replaceTrack cancels that job and launches a new one for the new track, and
 * both close paths cancel it. close, closeLocally, pause and replaceTrack take the shared mutex
 * while changing track, paused or job. Each path reports its outcome by emitting a ProducerEvent
 * on observer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ConsumerRemoval(options: ProducerOptions, private val scope: CoroutineScope) {
    val producerId: String = options.producerId
    val localId: String = options.localId

    private val closeState = ProducerCloseState()
    private var track: MediaTrack = options.track
    private val mutex = Mutex()

    /**
     * Read once from the first track and never updated, so after replaceTrack, toString still
     * shows the original kind.
     */
    private val kind = (track as MediaTrackWrapper).kind
    /**
     * Starts as true only when disableTrackOnPause is set and the wrapped track is already
     * disabled. With disableTrackOnPause false, it starts as false whatever the track state.
     */
    private var paused = options.disableTrackOnPause && !(track as MediaTrackWrapper).track.enabled()

    private val appData: Map<String, Any> = options.appData

    private val transport: TransportHandler = options.transport
    /**
     * A MutableSharedFlow built with defaults has no replay or buffer. An emit with no collectors
     * returns at once, and an emit with collectors suspends until they take the event.
     */
    private val observer = MutableSharedFlow<ProducerEvent>()

    private val stopTracks: Boolean = options.stopTracks
    private val disableTrackOnPause: Boolean = options.disableTrackOnPause
    private val zeroRtpOnPause: Boolean = options.zeroRtpOnPause

    /**
     * Holds the coroutine launched from TaskStateMachine for the current track. It is replaced on
     * replaceTrack and cancelled and cleared on either close.
     */
    private var job: Job? = null

    init {
        job?.cancel()
        job = scope.launch(block = TaskStateMachine(track, this))
    }

    override fun toString(): String {
        return "Producer(id='${producerId.formatValue()}', " +
                "localId='$localId', " +
                "closed=${closeState.b()}, " +
                "handler=$transport, " +
                "track=$track, " +
                "kind=$kind, " +
                "paused=$paused, " +
                "maxSpatialLayer=null, " +
                "stopTracks=$stopTracks, " +
                "disableTrackOnPause=$disableTrackOnPause, " +
                "zeroRtpOnPause=$zeroRtpOnPause, " +
                "appData=$appData, " +
                "observer=$observer)"
    }

    /**
     * Runs only when closeState.a() is true; otherwise it returns without logging or emitting.
     */
    suspend fun close(reason: String) {
        mutex.withLock {
            if (!closeState.a()) {
                return
            }

            Logger5.logEvent(
                "Producer closed",
                LogLevel4.Info,
                mapOf("reason" to reason)
            )

            job?.cancel()
            job = null

            // stopTrack logs its own failures, so a track that fails to stop does not stop the
            // sender step below.
            stopTrack()

            // For example, reason "transport closed" skips stopSender and only emits. A reason
            // such as "user request" calls stopSender first, then emits.
            val shouldStopSender = reason != "transport closed" && reason != "disconnection cleanup"
            if (shouldStopSender) {
                var stopError: Exception? = null
                try {
                    transport.stopSender(rtpSenderId = localId)
                } catch (e: Exception) {
                    stopError = e
                }

                // Observers are notified even when stopping the sender failed; the failure is rethrown afterwards
                withContext(NonCancellable) {
                    // NonCancellable lets the emit finish even if the calling coroutine is
                    // cancelled meanwhile.
                    observer.emit(ProducerEvent(reason))
                }
                if (stopError != null) {
                    throw stopError
                }
            } else {
                withContext(NonCancellable) {
                    observer.emit(ProducerEvent(reason))
                }
            }
        }
    }
    /**
     * Unlike close, this path neither ends the track nor stops the sender. It only cancels the job
     * and emits the reason.
     */
    suspend fun closeLocally(reason: String) {
        mutex.withLock {
            if (!closeState.a()) {
                return
            }
            Logger5.logEvent(
                "Producer closed locally",
                LogLevel4.Info,
                mapOf("reason" to reason)
            )

            job?.cancel()
            job = null

            withContext(NonCancellable) {
                observer.emit(ProducerEvent(reason))
            }
        }
    }

    /**
     * Ends the current track only when stopTracks is set, and logs any exception instead of
     * throwing it.
     */
    private fun stopTrack() {
        try {
            if (stopTracks) {
                (track as MediaTrackWrapper).setEnded()
            }
        } catch (error: Exception) {
            Logger5.instance.logErrorWithExtras(
                "Failed to stop producer track",
                mapOf("producerId" to producerId),
                error
            )
        }
    }

    /**
     * Changes the state under the mutex, so it cannot interleave with close or replaceTrack.
     */
    suspend fun pause() {
        Logger5.logEvent(
            "Producer paused",
            LogLevel4.Info,
            mapOf("producerId" to producerId)
        )

        // Checked before taking the mutex, so a close that is running at the same moment can still
        // finish after this check passes.
        if (closeState.b()) {
            Logger5.logEvent(
                "Producer pause ignored because it is closed",
                LogLevel4.Info,
                mapOf("producerId" to producerId)
            )
            return
        }
        mutex.withLock {
            paused = true
            if (disableTrackOnPause) {
                (track as MediaTrackWrapper).setTrackEnabled(false)
            }
            if (zeroRtpOnPause) {
                // With zeroRtpOnPause, the sender is given a null track while paused.
                transport.replaceTrack(localId = localId, track = null)
            }
        }
        // Emitted after the mutex is released, so slow collectors do not hold up close or
        // replaceTrack.
        observer.emit(ProducerEvent(ProducerState.Paused))
    }

    suspend fun resume() {
        Logger5.logEvent(
            "Producer resumed",
            LogLevel4.Info,
            mapOf("producerId" to producerId)
        )

        if (closeState.b()) {
            Logger5.logEvent(
                "Producer resume ignored because it is closed",
                LogLevel4.Info,
                mapOf("producerId" to producerId)
            )
            return
        }

        // Sets the same state pause set, in reverse. With zeroRtpOnPause, the current track is put
        // back on the sender.
        paused = false
        if (disableTrackOnPause) {
            (track as MediaTrackWrapper).setTrackEnabled(true)
        }
        if (zeroRtpOnPause) {
            transport.replaceTrack(localId = localId, track = track)
        }
        observer.emit(ProducerEvent(ProducerState.Resumed))
    }

    suspend fun replaceTrack(newTrack: MediaTrack?) {
        mutex.withLock {
            Logger5.logEvent(
                "Producer replacing track",
                LogLevel4.Info,
                mapOf("trackId" to (newTrack?.let { (it as MediaTrackWrapper).track.id() } ?: ""))
            )

            // When closeState.b() is true, the offered track is ended (if stopTracks) so it is not
            // left running. The call then throws IllegalStateException.
            if (closeState.b()) {
                newTrack?.let { candidate ->
                    if (stopTracks) {
                        try {
                            (candidate as MediaTrackWrapper).setEnded()
                        } catch (error: Exception) {
                            Logger5.instance.logError("Failed to stop replacement track", error)
                        }
                    }
                }
                error("Producer closed")
            }
            if (newTrack != null && newTrack.unwrapState() is TrackEnded) {
                error("Track ended")
            }

            // The field track is never null. A null newTrack therefore falls through and fails at
            // requireNotNull with IllegalArgumentException.
            if (newTrack == track) {
                DebugLog.d(Logger5.instance, "Producer track replacement ignored because it is unchanged")
                return
            }
            requireNotNull(newTrack) { "replaceTrack: newTrack must not be null" }
            // While paused with zeroRtpOnPause, the sender keeps its null track. resume later
            // hands it the new track through the track field.
            if (!(zeroRtpOnPause && paused)) {
                transport.replaceTrack(localId = localId, track = newTrack)
            }

            // Runs before the reassignment, so it is the old track that gets ended.
            stopTrack()
            track = newTrack

            // Sets the new track's enabled state to match paused. For example, it is disabled if
            // replaced while paused.
            if (disableTrackOnPause) {
                (newTrack as MediaTrackWrapper).setTrackEnabled(!paused)
            }


            // Restarts the job so that TaskStateMachine works on the new track.
            job?.cancel()
            job = scope.launch(block = TaskStateMachine(track, this))

        }
    }
}

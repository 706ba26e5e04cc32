package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Waits for the producer's track to end, then logs it and emits the track-ended event on the
 * producer's events (moved from
 * TaskStateMachine kind 1, whose other kinds wait on missing classes and library internals). [label] holds the resume point and [first] / [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ProducerTrackWatcher(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Byte = 0

    /** The form ConsumerRemoval launches: the track and the producer. */
    constructor(first: Any?, second: Any?) : this(first, second, null)

    override fun create(c: Any?, continuation: Continuation<*>): Continuation<Unit> =
        ProducerTrackWatcher(first, second, continuation)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProducerTrackWatcher).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val c: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        run {
                val track = first as MediaTrack
                val session = second as ProducerSession
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(c)
                        // Suspends until the track's first ended event.
                        val ended = TrackEvents.endedFlow(track)
                        label = 1
                        if (FlowOps.first(ended, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(c)
                    2 -> {
                        ResultChecks.throwOnFailure(c)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Ends quietly if the transport is closed or the session now holds a different
                // track instance. An ended event from an old track is ignored.
                if (session.transport.isClosed() || track !== session.track) {
                    return Unit
                }
                val map = mapOf("producerId" to session.producerId)
                Telemetry.event("Producer track ended", TelemetryLevel.Info, map)
                val events = session.events
                val event = TrackEvent(ProducerSignals.trackEnded as Any)
                label = 2
                if (events.emit(event, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
        }
    }
}

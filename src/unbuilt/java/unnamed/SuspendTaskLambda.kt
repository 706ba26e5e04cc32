/*
 * Packs ten small coroutine bodies into one class, selected by `$id` from 0 to 9, each working on
 * `target` with the long `$arg`. Most bodies make one suspending call, such as a handler, a delay,
 * a fetch, a timeout or an animation, and then return. Id 1 loops once per frame to publish
 * progress, and id 4 moves the playback position and relaunches itself through CoroutineLaunch.
 * invoke always goes through create, which makes a new instance with the same target, arg and id,
 * so each run owns its started flag. invokeSuspend is entered once at start and again on each
 * resume, and started decides which half runs.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several suspend lambdas; `$id` selects which one runs.
 */
class SuspendTaskLambda(
    @JvmField val `$arg`: Long,
    @JvmField var target: Any?,
    completion: CoroutineContinuation?,
    @JvmField val `$id`: Byte,
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set right before a suspension point; a resumed call sees it true and continues after that
     * point instead of repeating the setup.
     */
    @JvmField
    var started = false

    /**
     * Creates id 1 with no target; create assigns the ProgressScope received as value afterwards.
     */
    constructor(arg: Long, completion: CoroutineContinuation?) : this(arg, null, completion, 1)

    /**
     * Takes target before arg; otherwise identical to the primary constructor.
     */
    constructor(target: Any?, arg: Long, completion: CoroutineContinuation?, id: Byte) : this(arg, target, completion, id)

    /**
     * Only id 1 takes its target from value; every other id reuses the current target, cast to the
     * type its body expects, and ignores value. Any id above 8 is rebuilt as id 9.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (`$id`) {
            0.toByte() -> return SuspendTaskLambda(target as TimedRequestOwner?, `$arg`, completion, 0.toByte())
            1.toByte() -> {
                val lambda = SuspendTaskLambda(`$arg`, completion)
                lambda.target = value
                return lambda
            }
            2.toByte() -> return SuspendTaskLambda(target as DeadClickDetector?, `$arg`, completion, 2.toByte())
            3.toByte() -> return SuspendTaskLambda(target as FrameDelayOwner?, `$arg`, completion, 3.toByte())
            4.toByte() -> {
                val controller = target as PlaybackController?
                return SuspendTaskLambda(`$arg`, controller, completion, 4.toByte())
            }
            5.toByte() -> return SuspendTaskLambda(target as ResultRepository?, `$arg`, completion, 5.toByte())
            6.toByte() -> {
                val callback = target as TimeoutCallback?
                return SuspendTaskLambda(`$arg`, callback, completion, 6.toByte())
            }
            7.toByte() -> return SuspendTaskLambda(target as PulseAnimator?, `$arg`, completion, 7.toByte())
            8.toByte() -> return SuspendTaskLambda(target as TickDelayOwner?, `$arg`, completion, 8.toByte())
            else -> return SuspendTaskLambda(target as OffsetAnimator?, `$arg`, completion, 9.toByte())
        }
    }

    /**
     * Each call creates a fresh instance from the scope and continuation and starts its body with
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$id`) {
            0.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            1.toByte() -> return (create(p1 as ProgressScope?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            // The body's return value is discarded and the suspended marker is returned, which is
            // also what the body returns after starting collection.
            2.toByte() -> {
                (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
            3.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            4.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            5.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            6.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            7.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            8.toByte() -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
            else -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation) as SuspendTaskLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val id = `$id`
        var o1: Any? = null
        when (id) {
            0.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // Hands `$arg` to the owner's handler; the run completes with Unit once handle
                    // returns, either directly or after a resume.
                    val handler = (target as TimedRequestOwner).handler
                    val c = `$arg`
                    started = true
                    if (handler.handle(c, this) == on) {
                        return on
                    }
                }
                o1 = Unit
                return o1
            }

            1.toByte() -> {
                // d is rebuilt from target on each entry, which is why target is reassigned before
                // every frame wait.
                var d = target as ProgressScope
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                    // Progress is the time elapsed since `$arg` divided by 5000 and clamped to
                    // 0..1. With now minus `$arg` at 2500 the value is 0.5; at 7000 it is 1.0,
                    // which ends the loop below.
                    val c = RangeUtils.coerceIn((ClockSource.shared.clock().now() - `$arg`) / 5000.0f, 0.0f, 1.0f)
                    val progressScope = d as ProgressScopeImpl
                    d = progressScope
                    progressScope.setValue(c)
                } else {
                    CoroutineResults.throwOnFailure(result)
                }
                // Publish progress every frame until five seconds have passed since the start time.
                while (true) {
                    // The loop exits once the published state reaches 1.0; if it already has, no
                    // frame is awaited.
                    if (!(((d as ProgressScopeImpl).state.value as Number).toFloat() < 1.0f)) {
                        o1 = Unit
                        break
                    }
                    val c = FrameLambda(2.toByte())
                    target = d
                    started = true
                    // Suspends until the next frame of the context's frame clock; a resume
                    // re-enters through the started branch above, which updates progress and
                    // rejoins the loop.
                    if (FrameClocks.frameClockOf(context).withFrame(c, this) == on) {
                        o1 = on
                        break
                    }
                    // Reached only when withFrame returns without suspending; progress is updated
                    // the same way as on resume.
                    val c1 = RangeUtils.coerceIn((ClockSource.shared.clock().now() - `$arg`) / 5000.0f, 0.0f, 1.0f)
                    val progressScope = d as ProgressScopeImpl
                    d = progressScope
                    progressScope.setValue(c1)
                }
                return o1
            }

            2.toByte() -> {
                val d = target as DeadClickDetector
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    // Any resume of this body ends by throwing the value taken from result, so the
                    // body never completes with Unit.
                    if (b) {
                        throw CoroutineFailures.asThrowable(result)
                    }
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineResults.throwOnFailure(result)
                    d.logger.debug("Starting UI change signal collection for dead click detection")
                    val s = d.uiSignals.changes
                    // Collects the UI change flow with a collector given this detector and `$arg`;
                    // the body returns the suspended marker right after starting collection.
                    val collector = UiChangeCollector(d, `$arg`, 1.toByte())
                    started = true
                    s.flow.collect(collector, this)
                    o1 = on
                }
                return o1
            }

            3.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    started = true
                    // Waits 33 ms and completes with Unit; target is not used.
                    if (CoroutineDelays.delayMillis(33L, this) == on) {
                        return on
                    }
                }
                o1 = Unit
                return o1
            }

            4.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val c = `$arg`
                    started = true
                    // Waits `$arg` ms before reading the state; each relaunch passes its computed
                    // step as `$arg`.
                    if (CoroutineDelays.delayMillis(c, this) == on) {
                        return on
                    }
                }
                val d = target as PlaybackController
                val player = d.player
                val uiState = d.state
                // A limitMs of zero or less means no limit and ends the run without updating the
                // position; a missing clip or range ends it the same way.
                val e = ((uiState.source as MutableValueFlow).value as PlaybackState).limitMs
                var l: Long? = e
                if (e <= 0L) {
                    l = null
                }
                if (l != null) {
                    val longValue: Long = l
                    val clip = ((uiState.source as MutableValueFlow).value as PlaybackState).clip
                    if (clip != null) {
                        val range = clip.range
                        if (range != null) {
                            // The stop point is the smaller of limitMs and the clip range end, and
                            // the player position is capped at it.
                            val min = Math.min(longValue, range.endMs)
                            var g = player.currentPosition()
                            if (g > min) {
                                g = min
                            }
                            val z = d.mutableState
                            // Retries compareAndSet until the position g is written into a copy of
                            // the current state without another writer changing it in between.
                            while (true) {
                                val value = z.value
                                if (z.compareAndSet(value, PlaybackState.copyWith(value as PlaybackState, null, null, false, 0L, 0.0f, 0.0f, null, g, 767))) {
                                    break
                                }
                            }
                            // At the stop point, playback is paused, its play state is set and
                            // finishPlayback is called; the step computed next is then zero, so
                            // nothing is relaunched.
                            if (g == min) {
                                player.pause()
                                player.setPlayState(1, false)
                                d.finishPlayback()
                            }
                            // The step to the next update is the time left, capped at 33 ms. With
                            // a stop point of 8000 and a position of 7990, the step is 10 ms; a
                            // position of 8050 is capped to 8000, which pauses playback and gives
                            // a step of 0.
                            var l1 = min - g
                            if (33L <= l1) {
                                l1 = 33L
                            }
                            // Schedule the next position update, at most one frame ahead.
                            if (l1 > 0L) {
                                val job = d.progressJob
                                // Cancels any previous progress job before a new id 4 run is
                                // launched in the controller's scope, with the step as its delay.
                                job?.cancel(null)
                                d.progressJob = CoroutineLaunch.launchDefault(d.scope, null, null, SuspendTaskLambda(l1, d, null, 4.toByte()), 3)
                            }
                        }
                    }
                }
                o1 = Unit
                return o1
            }

            5.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                val o2: Any?
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                    o2 = result
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val d = target as ResultRepository
                    val c = `$arg`
                    started = true
                    // fetch may suspend; on resume its value arrives as result and is used as o2.
                    o2 = d.fetch(c, this)
                    if (o2 == on) {
                        return on
                    }
                }
                val fetched = o2 as FetchResult?
                if (fetched is FetchSuccess) {
                    val d = target as ResultRepository
                    // latestSuccess is written under the repository's lock, and then a separate
                    // coroutine is launched to publish the same result.
                    synchronized(d.lock) {
                        d.latestSuccess = fetched
                    }
                    val d1 = target as ResultRepository
                    CoroutineLaunch.launchDefault(d1.scope, null, null, SuccessPublishLambda(d1, fetched, null, 4.toByte()), 3)
                }
                // Any fetch result, including null or a non-success, is returned as the body's
                // value.
                o1 = fetched
                return o1
            }

            6.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    // On resume, a failure in result is rethrown into the same handlers used
                    // before suspension.
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (timeout: TimeoutCancellation) {
                        (target as TimeoutCallback).invoke()
                        return Unit
                    } catch (e: CancellationException) {
                        return Unit
                    } catch (e: Exception) {
                        LogHolder.logger.error("Sockrates: setTimeout exception", e)
                        return Unit
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    try {
                        val c = `$arg`
                        val block = BlockLambda(2, null, 19.toByte())
                        started = true
                        // Runs a BlockLambda under withTimeout with `$arg` as the limit. A
                        // TimeoutCancellation invokes the callback held in target, any other
                        // CancellationException returns Unit quietly, and other exceptions are
                        // logged and also return Unit.
                        if (Timeouts.withTimeout(c, block, this) == on) {
                            return on
                        }
                    } catch (timeout: TimeoutCancellation) {
                        (target as TimeoutCallback).invoke()
                        return Unit
                    } catch (e: CancellationException) {
                        return Unit
                    } catch (e: Exception) {
                        LogHolder.logger.error("Sockrates: setTimeout exception", e)
                        return Unit
                    }
                }
                try {
                    // Reached when the timed block finishes without an exception, before or after
                    // a resume; the thrown exception goes through the same handlers, so the result
                    // depends on which of them matches it.
                    throw UnreachableReturnException(0)
                } catch (timeout: TimeoutCancellation) {
                    (target as TimeoutCallback).invoke()
                    return Unit
                } catch (e: CancellationException) {
                    return Unit
                } catch (e: Exception) {
                    LogHolder.logger.error("Sockrates: setTimeout exception", e)
                    return Unit
                }
            }

            7.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val animatable = (target as PulseAnimator).animatable
                    val c = `$arg`
                    val targetValue = LongTarget(c)
                    // The animation spec repeats a tween forever, reversing direction on each
                    // cycle.
                    val nq = AnimationSpecs.infiniteRepeatableDefault(AnimationSpecs.tweenDefault(1500, 1000, null, 4), RepeatDirection.Reverse, 0L, 4)
                    started = true
                    // Animates the pulse animatable toward `$arg` wrapped as a LongTarget; a
                    // resume only checks result and completes with Unit.
                    if (AnimatableValue.animateToDefault(animatable, targetValue, nq, null, null, this, 12) == on) {
                        return on
                    }
                }
                o1 = Unit
                return o1
            }

            8.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    started = true
                    // Same 33 ms wait as id 3; target is not used.
                    if (CoroutineDelays.delayMillis(33L, this) == on) {
                        return on
                    }
                }
                o1 = Unit
                return o1
            }

            else -> {
                val d = target as OffsetAnimator
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val b1 = d.animatable
                    val jwg = AnimationSpecs.springDefault(0.0f, 0.0f, null, 7)
                    // The y component of `$arg` is added to the animatable's current value, which
                    // is read by converting its state vector. For example, a current value of 40
                    // and a y of 10 give 50.
                    val c = OffsetCoordinates.y(`$arg`)
                    val b2 = d.animatable
                    val dist = (b2.converter.fromVector.invoke(b2.state.vector) as Number).toFloat() + c
                    started = true
                    // Springs the animatable to 0, passing that sum as the fourth argument, and
                    // completes with Unit once the animation returns.
                    if (AnimatableValue.animateToDefault(b1, 0.0f, jwg, dist, null, this, 8) == on) {
                        return on
                    }
                }
                o1 = Unit
                return o1
            }
        }
    }
}
